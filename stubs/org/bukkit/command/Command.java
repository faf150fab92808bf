/* Stand-in for Bukkit's Command: a command that plugin.yml lists, with its usage. Not Bukkit's code. */
package org.bukkit.command;

public class Command {

	private final String usage;

	public Command(final String usage) {
		this.usage = usage;
	}

	public String getUsage() {
		return usage;
	}

}
