// Stand-in for Bukkit's EventHandler (not the real one).
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler{}
