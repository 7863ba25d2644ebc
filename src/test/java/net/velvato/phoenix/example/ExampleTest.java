/*
 * Runs Example.main once for the class with System.out captured in a buffer. Each test then checks
 * that its expected lines occur somewhere in that text, so the order between lines and any extra
 * output do not matter.
 */
package net.velvato.phoenix.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Runs the example, which plays the server and calls the library, and checks what each job printed.
class ExampleTest {

	private static String printed;

	@BeforeAll
	static void runExample() {
		final PrintStream out = System.out;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			Example.main(new String[0]);
		} finally {
			// Restoring in finally keeps the real stream even if main throws, so later output is
			// not lost in the buffer.
			System.setOut(out);
		}
		printed = buffer.toString();
	}

	private static void assertPrinted(final String... lines) {
		for (final String line : lines) {
			// The supplier builds the long message, with the whole capture, only when the check
			// fails.
			assertTrue(printed.contains(line), () -> line + " not in:\n" + printed);
		}
	}

	@Test
	void customEntityIsCreatedTaggedAndFound() {
		assertPrinted("created: custom entity true, found true, key npc, unknown key gives null");
	}

	@Test
	void dataIsSavedOnUnloadAndRestoredOnLoadInOneReplacedTag() {
		// Sorted tags put the JSON data tag between the plain marker and the name tag; each NPC
		// has one data tag, holding its latest location, experience and profession.
		assertPrinted("after a chunk reload: npc FARMER, experience 10, at world;1.0;64.0;2.0, tags [__CUSTOM_ENTITY, __CUSTOM_ENTITY_DATA_#_"
				+ "{\"_location\":\"world;1.0;64.0;2.0\",\"_ProfessionExp\":10,\"_Profession\":\"FARMER\"}, __CUSTOM_ENTITY_NAME_#_npc]",
				"after a second chunk reload: npc LIBRARIAN, experience 30, at world;9.0;65.0;5.0, tags [__CUSTOM_ENTITY, "
						+ "__CUSTOM_ENTITY_DATA_#_{\"_location\":\"world;9.0;65.0;5.0\",\"_ProfessionExp\":30,\"_Profession\":\"LIBRARIAN\"}, __CUSTOM");
	}

	@Test
	void entitiesAreRebuilt120TicksAfterStartUp() {
		assertPrinted("known 119 ticks after a restart: false", "120 ticks after a restart: npc FARMER, experience 10, at world;1.0;64.0;2.0",
				"120 ticks after a restart: npc LIBRARIAN, experience 30, at world;9.0;65.0;5.0");
	}

	@Test
	void deadEntityIsForgotten() {
		assertPrinted("dead NPC still known: false");
	}

	@Test
	void npcIsAddedByTheServerTakesNoDamageAndDespawns() {
		assertPrinted("NPCs in the world before the server tick: 0, after: 2; damage taken: false",
				"despawned NPC still in its world: false");
	}

	@Test
	void hologramViewersReceiveSpawnItemMoveAndDestroyPackets() {
		// Both players get the spawn at 0,70,0 and both item updates; the move's 2048 and -4096
		// are 0.5 and -1 block times 4096.
		final String shown = "[PacketPlayOutSpawnEntity[id=1, type=2, x=0.0, y=70.0, z=0.0], PacketPlayOutEntityMetadata[id=1, values={7="
				+ "ItemStack[item=diamond, name=null]}], PacketPlayOutEntityMetadata[id=1, values={7=ItemStack[item=apple, name=Golden Apple]}], ";
		assertPrinted("Alex received " + shown + "PacketPlayOutRelEntityMove[id=1, x=0, y=2048, z=-4096, onGround=false]]",
				"Steve received " + shown + "PacketPlayOutEntityDestroy[1]]");
	}

	@Test
	void recipesAreOrderedDisabledEnabledAndReplaced() {
		// Stick drops out when disabled and returns at the front when re-enabled; replacing
		// diamond removes its key from crafting and lists smelted after baked_apple under
		// smelting.
		assertPrinted("custom recipes registered, crafting: {example:golden, minecraft:bread, minecraft:stick, example:diamond}",
				"sticks disabled true, crafting: {example:golden, minecraft:bread, example:diamond}",
				"sticks disabled false, crafting: {minecraft:stick, example:golden, minecraft:bread, example:diamond}",
				"diamond replaced by smelted, crafting: {minecraft:stick, example:golden, minecraft:bread}",
				"diamond replaced by smelted, smelting: {minecraft:baked_apple, example:smelted}");
	}

}
