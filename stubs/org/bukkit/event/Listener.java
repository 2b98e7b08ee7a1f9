// Stand-in for Bukkit's Listener (not the real one).
package org.bukkit.event;

public interface Listener{}
