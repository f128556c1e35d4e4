/*
 * Opens a crafting menu for a server-side player at the player's current position, with no
 * crafting table block required. A null entity or any entity that is not a ServerPlayer is
 * ignored, so a client-side player gets nothing.
 */
package net.mcreator.quickcrafter.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.level.Level;

public class KeyPressedGUICraftingTableProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player) {
			BlockPos pos = player.m_20183_();
			Level lvl = player.m_9236_();
			player.m_5893_(new MenuProvider() {
				public Component m_5446_() {
					return Component.m_237113_("Crafting");
				}

				public AbstractContainerMenu m_7208_(int id, Inventory inv, Player playerEntity) {
					// The level and block position are captured before the menu opens and become
					// the menu's level context; the stay-open override below keeps the menu from
					// closing because no table is present.
					return new CraftingMenu(id, inv, ContainerLevelAccess.m_39289_(lvl, pos)) {
						// Stay open even without a crafting table block at the position
						@Override
						public boolean m_6875_(Player p) {
							return true;
						}
					};
				}
			});
		}
	}
}
