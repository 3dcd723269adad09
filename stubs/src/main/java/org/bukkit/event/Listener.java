// Stand-in for the Bukkit API: a class of event methods.
package org.bukkit.event;

public interface Listener {
}
