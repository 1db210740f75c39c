/*
 * Turns the hijri_date table into Java source text for a lookup map: each first-day row, read in
 * hijri year and month order, becomes one hijriMap.put line keyed by year and month. A second
 * query per row supplies that month's day count. The lines are gathered in one buffer, wrapped in
 * two private methods split at year 1409, echoed to the console and written to a UTF-8 file.
 */
package generator;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

import oracle.jdbc.OracleDriver;

public class CodeGenerator {
	
	public CodeGenerator(){
	}
	
	public static void main(String[] args) throws Exception {
		generateCode();
	}
	
	/**
	 * Uses one connection for both queries and closes it in finally even if the loop or the file
	 * write fails.
	 */
	public static void generateCode() throws SQLException 
	{
	    // Settings: the system properties hijri.url, hijri.user, hijri.password and hijri.output.
	    String username = System.getProperty("hijri.user", "hijri_data");
	    String password = System.getProperty("hijri.password", "<password>");
	    String thinConn = System.getProperty("hijri.url", "jdbc:oracle:thin:@localhost:1521:orcl11g");

	    DriverManager.registerDriver(new OracleDriver());
	    Connection conn = DriverManager.getConnection(thinConn, username, password);
	    // Closing the connection in finally also releases its statements and result sets on an error.
	    try {
	    conn.setAutoCommit(false);

	    String sql = "select * from hijri_date where hijri_day=1 order by hijri_year, hijri_month";
	    PreparedStatement stat = conn.prepareStatement(sql);
	    ResultSet rs = stat.executeQuery();

	    // The largest stored day of a month is its length; a month with rows for days 1 to 30
	    // yields 30.
	    String sql2 = "select max(hijri_day) from hijri_date where hijri_year=? and hijri_month=? group by hijri_year, hijri_month";
	    PreparedStatement stat2 = conn.prepareStatement(sql2);
	    ResultSet rs2 = null;
	    
	    StringBuffer buffer = new StringBuffer();
	    buffer.append("  private static void initializeHijriMap()\r\n");
	    buffer.append("  {\r\n");
	    int count =0;
	    while (rs.next()) {
	    	count++;
	    	Calendar c1 = Calendar.getInstance();
	    	c1.set(rs.getInt("greg_year"), rs.getInt("greg_month"), rs.getInt("greg_day"));
	    	
	    	Date d = c1.getTime();
	    	
	    	// get number of days in month
	    	stat2.setInt(1, rs.getInt("hijri_year"));
	    	stat2.setInt(2, rs.getInt("hijri_month"));
	    	rs2 = stat2.executeQuery();
	    	// Stays 0 when the month has no rows.
	    	int numberOfDays = 0;
	    	if(rs2.next())
	    		numberOfDays = rs2.getInt(1);
	    	
	    	// the generated map is split into a second method from year 1409 on
	    	if(rs.getInt("hijri_year")==1409 && rs.getInt("hijri_month")==1) 
	    	{
	    		// Runs before the 1409_1 entry is appended, so that entry opens the second method
	    		// and all earlier months stay in the first.
	    		buffer.append("  }\r\n");
	    		buffer.append("  \r\n");
	    		buffer.append("  private static void initializeHijriMap2()\r\n");
	    	    buffer.append("  {\r\n");
	    	    
	        }
	    	
	    	// For 1409 and month 1 the key is "1409_1". getDay gives the weekday, with 0 for
	    	// Sunday. getYear gives the year minus 1900, so 2000 becomes 100, and the generated
	    	// Date constructor maps 100 back to 2000.
	    	buffer.append("    hijriMap.put(\"" + rs.getInt("hijri_year") + "_" + rs.getString("hijri_month") + "\", "
		    		+ "new HijriMapping(" + c1.getTime().getDay() +", "+ numberOfDays+ ", new Date(" + d.getYear() +", " + d.getMonth() +", " + d.getDate() +")" + ")" + ");" + "\r\n");
	    	
	    	System.out.println("    hijriMap.put(\"" + rs.getInt("hijri_year") + "_" + rs.getString("hijri_month") + "\", "
		    		+ "new HijriMapping(" + c1.getTime().getDay() +", "+ numberOfDays+ ", new Date(" + d.getYear() +", " + d.getMonth() +", " + d.getDate() +")" +")" + ");" + "\r\n");
	    }
	    // Closes whichever method is still open.
	    buffer.append("  }\r\n");

	    // writing to file
	    writeTextFile(System.getProperty("hijri.output", "d:\\h.txt"), buffer.toString());
	 
	    rs.close();
	    stat.close();
	    if (rs2 != null)
	    	rs2.close();
	    stat2.close();
	    } finally {
	    conn.close();
	    }
	    
	}
	
	
	/**
	 * Replaces any existing file. Any failure is rethrown as a RuntimeException naming the path.
	 */
	public static void writeTextFile(String fileLocation, String contents) {
		try {
			File file = new File(fileLocation);
			File parent = file.getAbsoluteFile().getParentFile();
			// mkdir creates only the last directory level; if a higher level is missing, it does
			// nothing and opening the stream then fails.
			if (!parent.exists())
				parent.mkdir();
			try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "utf-8"))) {

			bw.write(contents);

			/**
			 * Close the output stream
			 */
			bw.flush();
			bw.close();
			}
		} catch (Exception e) {
			// A file that cannot be written fails the generation.
			throw new RuntimeException("Cannot write " + fileLocation, e);

		}
	}

	

	
}
