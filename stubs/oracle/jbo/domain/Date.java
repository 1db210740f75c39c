package oracle.jbo.domain;

import java.sql.Timestamp;

/**
 * Stand-in for Oracle ADF Business Components' oracle.jbo.domain.Date: a date and time held as a
 * java.sql.Timestamp, shown as its date, yyyy-MM-dd.
 */
public class Date {
    private final Timestamp value;

    public Date(Timestamp value) {
        this.value = value;
    }

    public Timestamp getValue() {
        return value;
    }

    public String toString() {
        return new java.sql.Date(value.getTime()).toString();
    }
}
