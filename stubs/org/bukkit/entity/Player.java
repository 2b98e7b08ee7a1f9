// Stand-in for Bukkit's Player (not the real one): a player of the stand-in console.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(String getName, boolean isOp) implements CommandSender{
    public void sendMessage(String message){System.out.println("[" + getName + "] " + message);}
    public World getWorld(){return new World();}
    public void teleport(Location l){System.out.println(getName + " is now at " + l.x() + ", " + l.y() + ", " + l.z());}
}
