// Stand-in for a Minecraft server, not the real one: loads one plug-in jar (plugin.yml, main class,
// onEnable) with Steve in a flat world, and lets the console drive it, one line at a time.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.damage.DamageSource;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final World world = new World();
    public final Player steve = new Player("Steve", new Location(world, 0, 64, 0));
    private final CommandSender console = new CommandSender("CONSOLE");
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<ShapedRecipe> recipes = new ArrayList<>();
    private final JavaPlugin plugin;

    // The path is the plug-in's jar or a classes folder holding plugin.yml.
    public Server(Path pluginPath) throws Exception {
        Bukkit.setServer(this);
        world.getEntities().add(steve);
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginPath.toUri().toURL()}, Server.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Map<String, Object> declared = (Map<String, Object>) description.getOrDefault("commands", Map.of());
        for (String name : declared.keySet()) {
            commands.put(name.toLowerCase(), new Command(name));
        }
        // Creates the main class through a plain URLClassLoader, unlike Bukkit, whose JavaPlugin
        // constructor rejects a class not loaded by its own plug-in class loader.
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public boolean addRecipe(ShapedRecipe recipe) {
        return recipes.add(recipe);
    }

    public ShapedRecipe getRecipe(NamespacedKey key) {
        return recipes.stream().filter(recipe -> recipe.getKey().equals(key)).findFirst().orElse(null);
    }

    // One console line; README.md lists them.
    public void console(String line) throws InterruptedException {
        String[] words = line.trim().split("\\s+");
        // These words act on Steve and the world directly, which a real server console cannot do.
        // Only lines that match none of them reach dispatch as commands.
        switch (words[0]) {
            case "op", "deop" -> steve.setOp(words[0].equals("op"));
            case "inv" -> {
                for (int index = 0; index < steve.getInventory().getSize(); index++) {
                    ItemStack item = steve.getInventory().getItem(index);
                    if (item != null) {
                        System.out.println(index + " " + item.getType() + " x" + item.getAmount() + " " + item.getItemMeta().getDisplayName());
                    }
                }
            }
            case "use" -> pluginManager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR,
                    steve.getInventory().getItem(Integer.parseInt(words[1]))));
            case "look" -> steve.getLocation().setPitch(Float.parseFloat(words[1]));
            case "spawn" -> {
                Location eye = steve.getEyeLocation();
                world.spawnEntity(eye.add(eye.getDirection().multiply(Double.parseDouble(words[2]))), EntityType.valueOf(words[1]));
            }
            case "wait" -> {
                long ticks = Long.parseLong(words[1]);
                // Sleeps 50 ms a tick, then advances the scheduler by hand, whereas a real
                // server's scheduler runs on its own ticks.
                Thread.sleep(ticks * 50);
                scheduler.advance(ticks);
            }
            case "kill" -> {
                EntityType type = EntityType.valueOf(words[1]);
                EntityDeathEvent death = new EntityDeathEvent(new LivingEntity(type.name(), type, steve.getLocation().clone()), new DamageSource(steve));
                pluginManager.callEvent(death);
                System.out.println(type + " drops " + death.getDrops().stream().map(item -> item.getItemMeta().getDisplayName()).toList());
            }
            case "craft" -> {
                ItemStack[] grid = new ItemStack[9];
                for (int index = 0; index < 9; index++) {
                    String cell = words[index + 1];
                    grid[index] = cell.equals("-") ? null : cell.matches("\\d+")
                            ? steve.getInventory().getItem(Integer.parseInt(cell)) : new ItemStack(Material.valueOf(cell), 1);
                }
                System.out.println(recipes.stream().filter(recipe -> recipe.matches(grid)).findFirst()
                        .map(recipe -> "crafted " + recipe.getResult().getType()).orElse("nothing crafted"));
            }
            default -> dispatch(line.startsWith("/") ? steve : console, line.trim().replaceFirst("^/", ""));
        }
    }

    // The label is matched lower-cased, as a server does.
    private void dispatch(CommandSender sender, String line) {
        String[] words = line.split("\\s+");
        String label = words[0].toLowerCase();
        Command command = commands.get(label);
        if (command == null) {
            System.out.println("Unknown command: " + label);
        } else {
            // Calls the executor with no permission check, unlike Bukkit's PluginCommand.
            command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Server server = new Server(Path.of(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                try {
                    server.console(line);
                } catch (RuntimeException e) {
                    System.out.println("Error: " + e);
                }
            }
        }
        server.plugin.onDisable();
        System.out.println("Disabled");
    }
}
