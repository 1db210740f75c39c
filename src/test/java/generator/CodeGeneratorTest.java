/*
 * Fills an in-memory H2 hijri_date table with one row per day for three Hijri months. It then
 * points CodeGenerator at that table through system properties, captures what it prints, and
 * checks the generated hijriMap.put lines both on the console and in the output file. A second
 * test checks that writeTextFile writes to a bare file name.
 */
package generator;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Calendar;

import org.junit.Test;

public class CodeGeneratorTest {
    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the connection
     * CodeGenerator opens sees the rows inserted here.
     */
    private static final String URL = "jdbc:h2:mem:hijri;DB_CLOSE_DELAY=-1";

    /** One row a day for a month of the given length, starting on the given Gregorian day. */
    private static void addMonth(PreparedStatement insert, int year, String month, int days, Calendar start) throws Exception {
        // Works on a clone so that the caller's start Calendar is not moved forward.
        Calendar day = (Calendar) start.clone();
        for (int d = 1; d <= days; d++) {
            insert.setInt(1, year);
            insert.setString(2, month);
            insert.setInt(3, d);
            insert.setInt(4, day.get(Calendar.YEAR));
            // Calendar.MONTH counts from 0, and that value is stored as is. This is why the
            // expected lines show July 1988 as new Date(88, 6, 15).
            insert.setInt(5, day.get(Calendar.MONTH));
            insert.setInt(6, day.get(Calendar.DAY_OF_MONTH));
            insert.executeUpdate();
            day.add(Calendar.DATE, 1);
        }
    }

    @Test
    public void generatesOneLineAMonthFromTheTable() throws Exception {
        // The INIT script creates the hijri_date table when this first connection opens. The
        // inserts below then fill the columns in order: Hijri year, month text, day, Gregorian
        // year, month and day.
        Connection conn = DriverManager.getConnection(URL + ";INIT=RUNSCRIPT FROM 'classpath:hijri_date.sql'", "sa", "");
        PreparedStatement insert = conn.prepareStatement("insert into hijri_date values (?, ?, ?, ?, ?, ?)");
        addMonth(insert, 1408, "12", 29, new Calendar.Builder().setDate(1988, Calendar.JULY, 15).build());
        addMonth(insert, 1409, "01", 30, new Calendar.Builder().setDate(1988, Calendar.AUGUST, 13).build());
        addMonth(insert, 1409, "02", 29, new Calendar.Builder().setDate(1988, Calendar.SEPTEMBER, 12).build());

        File output = new File(Files.createTempDirectory("hijri").toFile(), "HijriMap.txt");
        System.setProperty("hijri.url", URL);
        System.setProperty("hijri.user", "sa");
        System.setProperty("hijri.password", "");
        System.setProperty("hijri.output", output.getPath());
        // System.out is swapped for a buffer so the printed code can be checked. The finally block
        // restores it and closes the connection even when generateCode throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            CodeGenerator.generateCode();
        } finally {
            System.setOut(out);
            conn.close();
        }

        String[] lines = {
            "    hijriMap.put(\"1408_12\", new HijriMapping(5, 29, new Date(88, 6, 15)));",
            "    hijriMap.put(\"1409_01\", new HijriMapping(6, 30, new Date(88, 7, 13)));",
            "    hijriMap.put(\"1409_02\", new HijriMapping(1, 29, new Date(88, 8, 12)));"};
        String text = printed.toString("UTF-8");
        String file = new String(Files.readAllBytes(output.toPath()), "UTF-8");
        for (String line : lines) {
            // Each generated line ends in CRLF, both in the printed output and in the file.
            assertTrue(text.contains(line + "\r\n"));
            assertTrue(file.contains(line + "\r\n"));
        }
        // Splitting on the call text gives one more piece than there are matches, so the count 3
        // means exactly one put for each month inserted.
        assertEquals(3, text.split("hijriMap.put").length - 1);
        int second = file.indexOf("private static void initializeHijriMap2()");
        // The file must start a second method, initializeHijriMap2, after the first mapping and
        // before the second one.
        assertTrue(file.indexOf(lines[0]) < second && second < file.indexOf(lines[1]));
        assertTrue(file.startsWith("  private static void initializeHijriMap()\r\n"));
    }

    @Test
    public void writesAFileNamedWithoutAFolder() throws Exception {
        // A bare name resolves against the working directory, so the file is deleted in finally
        // even if the assertion fails.
        File file = new File("HijriMapTest.txt");
        try {
            CodeGenerator.writeTextFile(file.getName(), "  }\r\n");
            assertEquals("  }\r\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        } finally {
            file.delete();
        }
    }
}
