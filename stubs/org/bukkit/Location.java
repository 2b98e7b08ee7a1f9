// Stand-in for Bukkit's Location (not the real one).
package org.bukkit;

public record Location(World world, double x, double y, double z){}
