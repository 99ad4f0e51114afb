/*
 * Selects which database setting FileManager.getMySQL reads from config.yml.
 */
package de.ZennoNex.TeamWars.Utils;

public enum  MySQLFileType {
    USERNAME,
    PASSWORT,
    DATENBANK,
    HOST;
}
