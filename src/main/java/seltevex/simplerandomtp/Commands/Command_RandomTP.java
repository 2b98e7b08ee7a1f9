/*
 * Teleports the calling player to a random X and Z within max-distance of the world origin, one
 * block above the highest block there, then reports the coordinates.
 */
package seltevex.simplerandomtp.Commands;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import seltevex.simplerandomtp.Main;

public class Command_RandomTP implements CommandExecutor{

    private Main plugin;

    public Command_RandomTP(Main plugin){
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(!(sender instanceof Player)){
            sender.sendMessage("§eSimpleRandomTP §cOnly players can use this command");
            // Returning true stops Bukkit from also printing the command's usage.
            return true;
        }
        Player p = (Player) sender;
        int max = plugin.getConfig().getInt("max-distance");
        Random r = new Random();
        // The range is -max to max inclusive; with max 1000, nextInt(2001) gives 0 to 2000,
        // shifted to -1000 to 1000.
        int x = r.nextInt(max * 2 + 1) - max;
        int z = r.nextInt(max * 2 + 1) - max;
        p.teleport(new Location(p.getWorld(), x, p.getWorld().getHighestBlockYAt(x, z) + 1, z));
        p.sendMessage("§eSimpleRandomTP §fYou have been teleported to §eX: " + x + " Z: " + z);
        return true;
    }
}
