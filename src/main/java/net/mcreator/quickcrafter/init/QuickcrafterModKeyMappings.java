/*
 * Defines a client-side key binding that, on each press, sends a KeyOpenCraftingTableMessage to
 * the server and also runs its pressAction locally for the client player. The key is registered
 * during key-mapping registration on the mod bus, while a nested listener on the general client
 * bus calls the key's m_90859_ on every client tick in which no screen is open.
 */
package net.mcreator.quickcrafter.init;

import net.mcreator.quickcrafter.QuickcrafterMod;
import net.mcreator.quickcrafter.network.KeyOpenCraftingTableMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuickcrafterModKeyMappings {
	/**
	 * The anonymous subclass keeps its own previous down state, so holding the key fires once
	 * rather than on every repeated down report.
	 */
	public static final KeyMapping KEY_OPEN_CRAFTING_TABLE = new KeyMapping("key.quickcrafter.key_open_crafting_table", 258, "key.categories.ui") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Act only on the transition from released to pressed
			if (this.isDownOld != isDown && isDown) {
				QuickcrafterMod.PACKET_HANDLER.sendToServer(new KeyOpenCraftingTableMessage(0, 0));
				// The local call and the message both pass 0 for the two extra arguments.
				KeyOpenCraftingTableMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Saved after the check so the next call compares against this state.
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KEY_OPEN_CRAFTING_TABLE);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Consume queued clicks while no screen is open
			if (Minecraft.m_91087_().f_91080_ == null) {
				QuickcrafterModKeyMappings.KEY_OPEN_CRAFTING_TABLE.m_90859_();
			}
		}
	}
}
