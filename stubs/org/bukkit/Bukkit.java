// Stand-in for the Bukkit server (not the real one): a console that loads the plug-in and answers its update check.
package org.bukkit;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{

    static Bukkit server = new Bukkit();
    List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer(){return server;}
    /**
     * Returns the server itself; Bukkit returns a separate PluginManager.
     */
    public static Bukkit getPluginManager(){return server;}
    public static CommandSender getConsoleSender(){return System.out::println;}
    public String getServerName(){return "Stand-in Server";}
    /**
     * The plugin argument is ignored here, unlike Bukkit, which ties the handlers to it.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin){listeners.add(listener);}

    public static void main(String[] args) throws Exception{
        byte[] latest = (args.length > 0 ? args[0] : "").getBytes();
        var web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/api/general.php", x -> {x.sendResponseHeaders(200, latest.length); x.getResponseBody().write(latest); x.close();});
        web.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + web.getAddress().getPort());
        var plugin = (JavaPlugin) Class.forName("" + new PluginDescriptionFile().yml.get("main")).getConstructor().newInstance();
        try{
            plugin.onEnable();
            Map<String, CommandSender> players = new HashMap<>();
            var in = new Scanner(System.in);
            while(in.hasNextLine()){
                String[] w = in.nextLine().split(" +");
                if(w[0].equals("stop")) break;
                if(w[0].equals("join")){
                    var p = new Player(w[1], w.length > 2 && w[2].equals("op"));
                    players.put(w[1], p);
                    for(var l : server.listeners) for(var m : l.getClass().getMethods())
                        if(m.isAnnotationPresent(EventHandler.class)) m.invoke(l, new PlayerJoinEvent(p));
                    continue;
                }
                CommandSender sender = players.getOrDefault(w[0], getConsoleSender());
                int i = sender instanceof Player ? 1 : 0;
                var command = plugin.getCommand(w[i]);
                if(command == null) sender.sendMessage("Unknown command: " + w[i]);
                else command.execute(sender, w[i], Arrays.copyOfRange(w, i + 1, w.length));
            }
            plugin.onDisable();
        }finally{web.stop(0);}
    }
}
