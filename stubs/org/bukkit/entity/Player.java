/* Stand-in for Bukkit's Player. Not Bukkit's code. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	boolean isOp();

}
