package oracle.jbo.domain;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * Stand-in for Oracle ADF Business Components' oracle.jbo.domain.Number: an exact decimal value
 * whose text is plain, with no exponent and no trailing zeros (14450305.103, 14450305).
 */
public class Number {
    private final BigDecimal value;

    public Number(int value) {
        this.value = BigDecimal.valueOf(value);
    }

    /**
     * Takes the double's shortest decimal form; NaN and infinity are refused.
     */
    public Number(double value) throws SQLException {
        try {
            this.value = BigDecimal.valueOf(value);
        } catch (NumberFormatException e) {
            throw new SQLException("Not a number: " + value);
        }
    }

    public int intValue() {
        return value.intValue();
    }

    public String toString() {
        return value.stripTrailingZeros().toPlainString();
    }
}
