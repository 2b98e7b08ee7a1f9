// Stand-in for Bukkit's JavaPlugin (not the real one); it is also its own config object.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{

    PluginDescriptionFile description = new PluginDescriptionFile();
    Map<String, Command> commands = new HashMap<>();
    File file = new File("plugins/" + description.yml.get("name"), "config.yml");
    Map<String, Object> config, defaults;

    public PluginDescriptionFile getDescription(){return description;}
    public void onEnable(){}
    public void onDisable(){}

    public Command getCommand(String name){
        return ((Map<?, ?>) description.yml.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    /**
     * Returns the plugin itself, not a FileConfiguration as in Bukkit.
     */
    public JavaPlugin getConfig(){
        if(config == null){
            defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
            try(Reader r = new FileReader(file)){config = new Yaml().load(r);}catch(IOException e){config = new LinkedHashMap<>();}
        }
        return this;
    }
    public JavaPlugin options(){return this;}
    public void copyDefaults(boolean copy){if(copy) defaults.forEach(config::putIfAbsent);}
    /**
     * A key missing from both maps throws on unboxing, whereas Bukkit returns 0.
     */
    public int getInt(String path){return (int) config.getOrDefault(path, defaults.get(path));}

    public void saveConfig(){
        file.getParentFile().mkdirs();
        try(Writer w = new FileWriter(file)){new Yaml().dump(config, w);}catch(IOException e){throw new UncheckedIOException(e);}
    }
}
