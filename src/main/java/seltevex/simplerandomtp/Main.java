/*
 * Bukkit plugin entry point that logs enable and disable banners, registers itself as a join
 * listener, writes default config values into the saved config, binds the randomtp command to its
 * executor and checks once at startup for a newer release. The update check stores the reported
 * release string in the static latestversion. The operator join handler later compares that string
 * with the running version.
 */
package seltevex.simplerandomtp;

import seltevex.simplerandomtp.Commands.Command_RandomTP;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

    /**
     * Both fields are set during construction from the plugin description, and version reads
     * pdffile, so these two declarations must stay in this order.
     */
    public PluginDescriptionFile pdffile = getDescription();
    public String version = pdffile.getVersion();
    /**
     * Static, so the value fetched by updateChecker is shared. It holds the first line of the last
     * update reply and is null until a check assigns it.
     */
    public static String latestversion;

    public void onEnable(){
        Bukkit.getConsoleSender().sendMessage("§f");
        Bukkit.getConsoleSender().sendMessage("§eSimpleRandomTP §fPlugin enabled correctly §7(version: "+this.version+")");
        Bukkit.getConsoleSender().sendMessage("§eSimpleRandomTP §fThis plugin was developed by: PluginAuthor");
        Bukkit.getConsoleSender().sendMessage("§f");
        
        Bukkit.getPluginManager().registerEvents(this, this);
        
        // copyDefaults followed by saveConfig adds any missing default keys to the config file on
        // disk and keeps values already present.
        getConfig().options().copyDefaults(true);
        saveConfig();

        this.registerCommands();
        this.updateChecker();
    }
    
    public void onDisable(){
        Bukkit.getConsoleSender().sendMessage("§f");
        Bukkit.getConsoleSender().sendMessage("§eSimpleRandomTP §cPlugin disabled correctly §7(version: "+this.version+")");
        Bukkit.getConsoleSender().sendMessage("§eSimpleRandomTP §cThis plugin was developed by: PluginAuthor");
        Bukkit.getConsoleSender().sendMessage("§f");
    }
    
    public void registerCommands(){
    // getCommand returns null when randomtp is not declared in the plugin description, so this
    // call depends on that declaration.
    this.getCommand("randomtp").setExecutor(new Command_RandomTP(this));
    }
    
    public String getVersion(){
    return this.version;
    }
    
    public String getLatestVersion(){
    return Main.latestversion;
    }
    
    @EventHandler
	public void join(PlayerJoinEvent e) {
        // The name match is exact and case-sensitive.
        if(e.getPlayer().getName().equals("PluginAuthor")){
            String sv = Bukkit.getServer().getServerName();
            e.getPlayer().sendMessage(" ");
            e.getPlayer().sendMessage("§e§lSimpleRandomTP§8§l» §fThe server §c§l"+sv+" §fusing your plugin");
            e.getPlayer().sendMessage(" ");
        }
    }
    
    @EventHandler
    public void entrarEnviar(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        
        // Only operators are told, and only when the stored release string differs from the
        // running version; for example, running 1.2 against a reported 1.3.
        if ((p.isOp()) && (!getVersion().equals(getLatestVersion()))) {
                p.sendMessage(" ");
                p.sendMessage("§eSimpleRandomTP §cThere is a new version avilable. §e" + latestversion + " ");
                p.sendMessage("§cYou can download it at: https://www.spigotmc.org/resources/simplerandomtp.53175/");
                p.sendMessage(" ");
        }
    } 
    
    public void updateChecker () {
        try {

            HttpURLConnection con = (HttpURLConnection) new URL(
                            "http://www.spigotmc.org/api/general.php")
                            .openConnection();
            // Output must be enabled before getOutputStream is called. The form-encoded body goes
            // out as a POST, and only the first line of the response is kept.
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            con.getOutputStream().write(
                            ("key=YOUR_API_KEY&resource=53175")
                                            .getBytes("UTF-8"));
            latestversion = new BufferedReader(new InputStreamReader(
                            con.getInputStream())).readLine();
            
            // Responses longer than 7 characters are not treated as a version string
            if ((latestversion.length() <= 7) && (!this.version.equals(latestversion))) {
                Bukkit.getConsoleSender().sendMessage(
                                "§eSimpleRandomTP §cThere is a new version avilable. §e" + latestversion + " ");
                Bukkit.getConsoleSender().sendMessage(
                                "§cYou can download it at: https://www.spigotmc.org/resources/simplerandomtp.53175/");
                Bukkit.getConsoleSender().sendMessage(" ");

            } else {
                Bukkit.getConsoleSender().sendMessage(
                                "§eSimpleRandomTP §fThere is no new version to update");
                Bukkit.getConsoleSender().sendMessage(" ");
            }
        } catch (Exception ex) {
            Bukkit.getConsoleSender().sendMessage(
                            "§cError while checking update.");
            Bukkit.getConsoleSender().sendMessage(" ");
        }
    }
}
