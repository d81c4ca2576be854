/*
 * Bukkit listener that reacts to projectile hits and entity damage for devil-fruit users, sharing
 * the fruit storage, the owner storage and the protected-world list passed to its constructor.
 * Marker projectiles named "fruitId:attack" are routed to the owning fruit's marker effect and
 * deal zero damage. Fruit owners who hit something get fruit-scaled damage and, with an empty
 * hand, trigger their fruit's effect. When they are hit, their own named arrows are ignored and,
 * for a GumGumFruit owner, projectiles are sent back along their view. Every lightning ignition is
 * cancelled.
 */
package sh99.devilfruits.Listener.Hit;

import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Item.Fruit.Paramecia.GumGumFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.devilfruits.Translate.Trans;

public class FruitOwnerHitListener implements Listener {

    private DevilFruitStorage devilFruitStorage;
    private DevilFruitOwnerStorage devilFruitOwnerStorage;
    private List<String> protectedWorlds;

    public FruitOwnerHitListener(DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage, List<String> protectedWorlds) {
        this.devilFruitStorage = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
        this.protectedWorlds = protectedWorlds;
    }

    /**
     * Manages the marker projectiles of devil fruits ("fruit:attack" custom names)
     * @param event Projectile Hit Event
     * @throws IOException
     * @throws InvalidConfigurationException
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onFruitAttackMarker(ProjectileHitEvent event) throws IOException, InvalidConfigurationException {

        // Projectiles without a custom name are ordinary and left to other handlers.
        String customname = event.getEntity().getCustomName();
        if(null == customname) return;
        if(!customname.contains(":"))return;
        // A name such as "gum:pistol" splits into the fruit identifier "gum" and the attack name
        // "pistol".
        String[] customnameParts = customname.split(":");

        String fruitname = customnameParts[0];
        String attackname = customnameParts[1];

        // Only the first fruit whose identifier equals the prefix is used, and the handler returns
        // once it has been processed.
        Fruits[] fruits = Fruits.values();
        for(Fruits fruit :fruits) {
            if(fruitname.equals(fruit.getFruit().identifier())){
                DevilFruit devilFruit = fruit.getFruit();
                // The marker is removed only when the fruit has an owner who is online; otherwise
                // the projectile stays in the world untouched.
                OfflinePlayer offlinePlayer = devilFruitStorage.isOwnedBy(devilFruit);
                if(null == offlinePlayer) return;
                Player player = Bukkit.getPlayer(offlinePlayer.getUniqueId());
                if(null == player) return;

                // The effect runs at the impact point before the marker entity is removed.
                devilFruit.effectOnMarker(event.getEntity().getLocation().clone(), player, attackname);
                event.getEntity().remove();
                return;
            }
        }
    }

    /*
    Manages the damage of marker of devil fruits
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onFruitAttackMarkerDamage(EntityDamageByEntityEvent event) {
        // Any damager whose name prefix before ":" matches a fruit identifier deals no damage; a
        // name with no ":" matches when it equals an identifier.
        String customName = event.getDamager().getCustomName();
        if(null == customName) return;

        for(Fruits fruit :Fruits.values()){
            if(customName.split(":")[0].equals(fruit.getFruit().identifier())){
                event.setDamage(0);
                return;
            }
        }
    }

    /**
     * Removes a player's projectile when it hits an entity with the same name as the shooter;
     * names are compared, not entity identity.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDamagerOwnerHitSelf(ProjectileHitEvent event) {
        if(!(event.getEntity().getShooter() instanceof  Player))return;
        if(null == event.getHitEntity())return;
        if(!((Player)event.getEntity().getShooter()).getName().equals(event.getHitEntity().getName())) return;

        event.getEntity().remove();
    }

    /**
     * Damage scaling happens before the empty-hand and world checks, so it applies even with an
     * item in hand or in a protected world; for example, 4 damage with strength 2 becomes 8.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitOwnerEntityHit(EntityDamageByEntityEvent event) throws IOException, InvalidConfigurationException {
        if(!(event.getDamager() instanceof Player))return;
        Player player = (Player) event.getDamager();

        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);
        if(null == devilFruit)return;

        if(!event.getDamager().getType().equals(EntityType.PLAYER))return;

        event.setDamage(event.getDamage() * devilFruit.strength());
        if(!player.getInventory().getItemInMainHand().getType().equals(Material.AIR)) return;
        // Operators bypass the protected-world restriction here, and only the effect is blocked,
        // not the extra damage.
        if(protectedWorlds.contains(player.getWorld().getName()) && !player.isOp()){
            player.sendMessage(
                    Trans
                            .translate(
                                    "devilfruits.listener.fruit_use.protected_world",
                                    ChatColor.GRAY + "You can " + ChatColor.YELLOW + "not" + ChatColor.GRAY + " use your devil fruit power in this world."
                            )
            );
            return;
        }
        // The effect receives the block at the owner's own location rather than the entity that
        // was hit.
        devilFruit.effect(player.getInventory().getHeldItemSlot(),player,player.getLocation().getBlock());
    }

    /**
     * LOWEST priority makes this run before the other damage handlers, so a cancellation here is
     * already set when they see the event.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onFruitOwnerHit(EntityDamageByEntityEvent event) throws IOException, InvalidConfigurationException {
        if(!(event.getEntity() instanceof Player))return;
        Player player = (Player) event.getEntity();

        DevilFruit devilFruit = devilFruitOwnerStorage.getFruit(player);
        if(null == devilFruit)return;

        Entity entity = event.getDamager();
        // An arrow whose custom name is the owner's UUID string counts as the owner's own shot:
        // the hit is cancelled and the last-damage value is reset.
        if(entity instanceof Arrow && null != entity.getCustomName() && entity.getCustomName().equals(player.getUniqueId().toString())){
            player.setLastDamage(0);
            event.setCancelled(true);
            return;
        } else if(entity instanceof Projectile && devilFruit instanceof GumGumFruit){
            // Reflect the projectile in the owner's view direction
            Projectile projectile = ((Projectile) entity);
            projectile.setRotation(player.getLocation().getYaw(),player.getLocation().getPitch());
            Location projectileLocation = projectile.getLocation();
            projectile.remove();

            // The replacement keeps only the type and position of the removed projectile, and is
            // launched at ten times the owner's unit look direction.
            Projectile p = (Projectile) player.getWorld().spawnEntity(projectileLocation, projectile.getType());
            p.setVelocity(player.getLocation().getDirection().multiply(10.0F));
            player.setLastDamage(0);
            event.setCancelled(true);
            return;
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onBlockIgniteByLightning(BlockIgniteEvent event){
        // This applies to every lightning-caused ignition, whether or not a fruit is involved.
        if(!event.getCause().equals(BlockIgniteEvent.IgniteCause.LIGHTNING))return;
        event.setCancelled(true);
    }
}
