/*
 * Holds permission node strings. The nested PLAYERS class lists the rank nodes that TagColor tests
 * to choose a player's name tag. None of the fields are final, so they can be reassigned at
 * runtime.
 */
package de.ZennoNex.TeamWars.Utils;

public class PERMISSIONS {

    public static String SETUP = "2vs2.Setup";
    public static String PREMIUMKICK = "2vs2.ForeceJoin";
    public static String FORECESTART = "2vs2.ForceStart";


    public static class PLAYERS {

        public static String OWNER = "2vs2.Owner";
        public static String ADMIN = "2vs2.Admin";
        public static String DEVELOPER = "2vs2.Dev";
        public static String SRMODERATOR = "2vs2.SrMod";
        public static String MODERATOR = "2vs2.Mod";
        public static String YOUTUBER = "2vs2.Youtube";
        public static String PREMIUM = "2vs2.Premium";

    }
}
