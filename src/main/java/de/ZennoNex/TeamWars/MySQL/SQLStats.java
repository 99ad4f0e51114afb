/*
 * Kills, deaths and points of each player in the 2vs2 table, one row per UUID. The getters give 0
 * for a player without a row. loadRank reads the ranking by points, which rank then looks up.
 */
package de.ZennoNex.TeamWars.MySQL;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLStats {

	public static ArrayList<String> ranking = new ArrayList<String>();

	public static void createPlayer(String uuid) {
		try {
			PreparedStatement st = MySQL.con.prepareStatement("SELECT UUID FROM 2vs2 WHERE UUID = ?");
			st.setString(1, uuid);
			if (!st.executeQuery().next()) {
				st = MySQL.con.prepareStatement("INSERT INTO 2vs2 (UUID, KILLS, DEATHS, POINTS) VALUES (?, 0, 0, 0)");
				st.setString(1, uuid);
				st.executeUpdate();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// The column names are fixed by the methods below; only the UUID and the amount come from callers.
	private static int get(String uuid, String column) {
		try {
			PreparedStatement st = MySQL.con.prepareStatement("SELECT " + column + " FROM 2vs2 WHERE UUID = ?");
			st.setString(1, uuid);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				return rs.getInt(column);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return 0;
	}

	private static void add(String uuid, String column, int amount) {
		try {
			PreparedStatement st = MySQL.con.prepareStatement("UPDATE 2vs2 SET " + column + " = " + column + " + ? WHERE UUID = ?");
			st.setInt(1, amount);
			st.setString(2, uuid);
			st.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static int getKills(String uuid) {
		return get(uuid, "KILLS");
	}

	public static int getDeaths(String uuid) {
		return get(uuid, "DEATHS");
	}

	public static int getPoints(String uuid) {
		return get(uuid, "POINTS");
	}

	public static void addKills(String uuid, int kills) {
		add(uuid, "KILLS", kills);
	}

	public static void addDeaths(String uuid, int deaths) {
		add(uuid, "DEATHS", deaths);
	}

	public static void addPoints(String uuid, int points) {
		add(uuid, "POINTS", points);
	}

	public static void loadRank() {
		ranking.clear();
		try {
			ResultSet rs = MySQL.getResult("SELECT UUID FROM 2vs2 ORDER BY POINTS DESC");
			while (rs.next()) {
				ranking.add(rs.getString("UUID"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The position in the ranking from the last loadRank, 1 for the most points; 0 when the
	 * player is not in it.
	 */
	public static int rank(String uuid) {
		return ranking.indexOf(uuid) + 1;
	}
}
