/* Stand-in for Bukkit's ItemStack: a material, an amount and a data value. Not Bukkit's code. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short data;

	public ItemStack(final Material type, final int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(final Material type, final int amount, final short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	@Override
	public String toString() {
		// Tests match this form; Bukkit's ItemStack prints another one.
		return type + ":" + data + " x" + amount;
	}

}
