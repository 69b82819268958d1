/*
 * Stand-in for LitePal (not served by any registry): the base of the app's records. The app
 * calls none of its members.
 */
package org.litepal.crud;

/**
 * Empty here; LitePal's class gives records save() and delete().
 */
public class LitePalSupport {
}
