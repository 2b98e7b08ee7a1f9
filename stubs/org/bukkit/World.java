// Stand-in for Bukkit's World (not the real one): flat ground at 64.
package org.bukkit;

public class World{
    public int getHighestBlockYAt(int x, int z){return 64;}
}
