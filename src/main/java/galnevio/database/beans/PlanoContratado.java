/*
 * Enumerates the two contracted plan values, Free and Micro.
 */
package galnevio.database.beans;

public enum PlanoContratado {
	Free,
	Micro
}
