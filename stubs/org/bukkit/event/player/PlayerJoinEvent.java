// Stand-in for Bukkit's PlayerJoinEvent (not the real one).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerJoinEvent(Player getPlayer){}
