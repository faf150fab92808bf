/* Stand-in for Bukkit's CommandSender. Not Bukkit's code. */
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

}
