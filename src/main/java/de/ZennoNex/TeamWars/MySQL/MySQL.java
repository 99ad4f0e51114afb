/*
 * The connection to the stats database named in config.yml. Main builds it once in onEnable; the
 * static helpers below then run statements on it for SQLStats and Main.
 */
package de.ZennoNex.TeamWars.MySQL;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MySQL {

	public static Connection con;

	public MySQL(String host, String database, String user, String password) {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":3306/" + database + "?autoReconnect=true&useSSL=false", user, password);
			System.out.println("[2vs2] Die Verbindung zur MySQL wurde hergestellt");
		} catch (SQLException e) {
			System.out.println("[2vs2] Die Verbindung zur MySQL ist fehlgeschlagen: " + e.getMessage());
		}
	}

	public static void update(String qry) {
		try {
			con.createStatement().executeUpdate(qry);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static ResultSet getResult(String qry) {
		try {
			return con.createStatement().executeQuery(qry);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
}
