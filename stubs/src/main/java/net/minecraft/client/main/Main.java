// Stand-in for the game's client main, doing the Fabric loader's part; the player's part is typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Main {
	public static void main(String[] args) throws Exception {
		System.out.println("Loaded " + loadMods() + ": " + BuiltInRegistries.BLOCK.keySet().size() + " blocks, "
				+ BuiltInRegistries.ITEM.keySet().size() + " items");
		ServerLevel level = new ServerLevel();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			try {
				System.out.println(run(level, line.trim().split("\\s+")));
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("error: missing arguments");
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	/**
	 * Does the Fabric loader's part in one pass. It reads every fabric.mod.json on the classpath
	 * and loads each mod's en_us.json into Language. Then it runs all main entrypoints before all
	 * client ones, in classpath order, and returns every mod's id. Unlike the real loader, it
	 * checks no dependencies or environments.
	 */
	public static List<String> loadMods() throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		List<JsonObject> mods = new ArrayList<>();
		Map<String, String> strings = new HashMap<>();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			JsonObject mod = read(url);
			mods.add(mod);
			URL lang = loader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null)
				read(lang).entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
		}
		Language.inject(strings);
		List<String> ids = new ArrayList<>();
		for (String kind : List.of("main", "client"))
			for (JsonObject mod : mods) {
				JsonElement entrypoints = mod.getAsJsonObject("entrypoints").get(kind);
				for (JsonElement entrypoint : entrypoints == null ? List.<JsonElement>of() : entrypoints.getAsJsonArray()) {
					Object instance = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
					if (instance instanceof ModInitializer main)
						main.onInitialize();
					else
						((ClientModInitializer) instance).onInitializeClient();
				}
				if (kind.equals("main"))
					ids.add(mod.get("id").getAsString());
			}
		return ids;
	}

	private static JsonObject read(URL url) throws IOException {
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	/**
	 * Unlike the game, which takes a player's input, this reads typed commands: tab, tooltip id,
	 * place x y z id, use x y z [item], power x y z on|off, break x y z, look x y z. Ids without a
	 * namespace default to mcwlights.
	 */
	private static String run(ServerLevel level, String[] args) {
		switch (args[0]) {
		case "tab" -> {
			StringBuilder out = new StringBuilder();
			for (Identifier id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
				CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
				tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
				out.append(id).append(": ").append(tab.getDisplayName().getString());
				int n = 0;
				for (ItemStack stack : tab.getDisplayItems())
					out.append("\n").append(++n).append(" ").append(BuiltInRegistries.ITEM.getKey(stack.getItem()));
			}
			return out.toString();
		}
		case "tooltip" -> {
			List<Component> lines = new ArrayList<>();
			Item item = get(BuiltInRegistries.ITEM, args[1]);
			item.appendHoverText(new ItemStack(item), null, null, lines::add, null);
			return String.join("\n", lines.stream().map(Component::getString).toList());
		}
		case "place" -> {
			Block block = get(BuiltInRegistries.BLOCK, args[4]);
			level.setBlock(pos(args), block.getStateForPlacement(new BlockPlaceContext(level, pos(args))), 3);
		}
		case "use" -> {
			ItemStack stack = args.length > 4 ? new ItemStack(get(BuiltInRegistries.ITEM, args[4])) : ItemStack.EMPTY;
			int played = level.playedSounds.size();
			String result = level.getBlockState(pos(args)).useItemOn(stack, level, new Player(), InteractionHand.MAIN_HAND, new BlockHitResult(pos(args))).toString();
			return result + " " + level.playedSounds.subList(played, level.playedSounds.size()) + " " + level.getBlockState(pos(args));
		}
		case "power" -> {
			if (!args[4].matches("on|off"))
				throw new IllegalArgumentException("power takes on or off");
			if (args[4].equals("on"))
				level.powered.add(pos(args));
			else
				level.powered.remove(pos(args));
			level.getBlockState(pos(args)).handleNeighborChanged(level, pos(args), Blocks.AIR, null, false);
		}
		case "break" -> level.setBlock(pos(args), Blocks.AIR.defaultBlockState(), 3);
		case "look" -> {
			BlockState state = level.getBlockState(pos(args));
			return state + " light " + state.getLightEmission() + " shape " + state.getShape(level, pos(args));
		}
		default -> throw new IllegalArgumentException("unknown command " + args[0]);
		}
		return level.getBlockState(pos(args)).toString();
	}

	private static BlockPos pos(String[] args) {
		return new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
	}

	private static <T> T get(Registry<T> registry, String name) {
		int colon = name.indexOf(':');
		T value = registry.getValue(Identifier.fromNamespaceAndPath(colon < 0 ? "mcwlights" : name.substring(0, colon), name.substring(colon + 1)));
		if (value == null)
			throw new IllegalArgumentException("unknown id " + name);
		return value;
	}
}
