/*
 * Gives the key the tracker uses to tell tracked items apart.
 */
package se.pridenex.kit.tracker;

/**
 * Something the {@link Tracker} sends beacons for and can block, known by its unique id.
 */
public interface Trackable {

	String getUniqueId();
}
