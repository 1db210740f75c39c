package oracle.jbo.domain;

/**
 * Stand-in for Oracle ADF Business Components' oracle.jbo.domain.Timestamp: a point in time from
 * epoch milliseconds, held as a java.sql.Timestamp.
 */
public class Timestamp {
    private final java.sql.Timestamp value;

    public Timestamp(long millis) {
        this.value = new java.sql.Timestamp(millis);
    }

    public java.sql.Timestamp getValue() {
        return value;
    }
}
