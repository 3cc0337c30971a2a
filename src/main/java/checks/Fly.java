package checks;

import seldavel.Check;
import seldavel.HackType;
import seldavel.Main;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.UtilBlock;
import utils.UtilMath;
import utils.Utile;

public class Fly
implements Listener {
    /**
     * Each player's ground flags from Type J's last two handled moves (false before any), weakly
     * held so a player who quits is let go.
     */
    public WeakHashMap<Player, Boolean> lastLastOnGround = new WeakHashMap<>();
    /**
     * Each player's near-ground result from Type J's most recent handled move; it is read and then
     * overwritten on every such move, with its old value shifted into lastLastOnGround.
     */
    private WeakHashMap<Player, Boolean> lastOnGround = new WeakHashMap<>();
    /**
     * Created empty in the static block. kick holds the players whom a Fly or Speed flag kicks
     * (/fac kick); effects is only cleared by JoinQuit.
     */
    public static ArrayList<Player> effects;
    public static ArrayList<Player> kick;
    // Exact movement deltas that are flagged; the letter matches the check type
    private double flyA1;
    private double flyB1;
    private double flyB2;
    private double flyC1;
    private double flyC2;
    private double flyD1;
    private double flyD2;
    private double flyD3;
    private double flyE1;
    private double flyF1;
    private double flyG1;
    private double flyG2;
    private double flyG3;
    private double flyG4;
    private double flyH1;
    private double flyH2;
    private double flyH3;
    private double flyH4;
    private double flyI1;
    private double flyA2;
    private double flyA3;
    private double flyA4;
    private double flyA5;
    private double flyA6;
    private double flyA7;
    private double flyB3;
    private double flyB4;
    private double flyB5;
    private double flyB6;
    private double flyC3;
    private double flyC4;
    private double flyC5;
    private double flyD4;
    private double flyD5;
    private double flyD6;
    private double flyK1;
    private double flyK2;
    private double flyK3;
    Main main;

    static {
        // Static, so one pair of lists is shared by every Fly instance and lives as long as the
        // class is loaded.
        effects = new ArrayList<>();
        kick = new ArrayList<>();
    }

    /**
     * Each threshold is compared with == against a computed delta, so it matches only when the
     * delta is the very same double; a literal that differs in its last digit would never match.
     */
    public Fly(Main main) {
        flyA1 = 9.999993721976352E-9;
        flyB1 = 0.2500000000000142;
        flyB2 = 1.4210854715202004E-14;
        flyC1 = 0.030000000000001137;
        flyC2 = 0.07840000152587383;
        flyD1 = 93.9;
        flyD2 = 0.015000000000000568;
        flyD3 = 95.14918707874469;
        flyE1 = 0.2990000000000066;
        flyF1 = 1.8816000366210943;
        flyG1 = 906.0;
        flyG2 = 905.580000013113;
        flyG3 = 905.2468000194788;
        flyG4 = 0.06857661295958906;
        flyH1 = 0.15000000596046448;
        flyH2 = 0.39000001549720764;
        flyH3 = 0.24000000953674316;
        flyH4 = 0.39813600455140374;
        flyI1 = 1.000000082740371E-8;
        flyA2 = 0.30000001192092896;
        flyA3 = 0.7800000309944153;
        flyA4 = 0.4019999980926485;
        flyA5 = 0.31477328778653657;
        flyA6 = 0.14000000059604645;
        flyA7 = 0.2800000011920929;
        flyB3 = 9.999999406318238E-8;
        flyB4 = 0.8399999737739563;
        flyB5 = 0.23499999940395355;
        flyB6 = 0.4699999988079071;
        flyC3 = 0.07999999999998408;
        flyC4 = 0.2200000047683659;
        flyC5 = 0.08299999999999841;
        flyD4 = 0.4019999980926485;
        flyD5 = 0.0001973077596630901;
        flyD6 = 0.0007892310386523604;
        flyK1 = 0.01223691150448758;
        flyK2 = 0.46984067179872113;
        flyK3 = 0.4696870789128411;
        this.main = main;
    }

    @EventHandler
    public void onFly(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        // Dead players, swimmers, creative players and flying players are never checked by Type A;
        // each guard returns before any delta is computed.
        if(p.isDead()) return;
        if(UtilBlock.isSwimming(p)) return;
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        if(p.isFlying()) return;
        // Math.abs makes the check direction-blind: a rise and a fall of the same size give the
        // same yDiff, so both match.
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        // A move with no vertical change, such as walking on flat ground, skips the list entirely.
        if(yDiff != 0) {
            // Only moves below this fixed bound reach the Type A list; each flyA value is under
            // it.
            if(yDiff < 2.822187221377696) {
                if(yDiff == flyA1 || yDiff == flyA2 || yDiff == flyA3 || yDiff == flyA4 || yDiff == flyA5 || yDiff == flyA6 || yDiff == flyA7) {
                    // Checked only after a delta matched, so the config is read just for candidate
                    // moves.
                    if(Utile.getConfig("Fly.TypeA", true) == true) {
                        // Both lists must hold the player; a player in only one of them is never
                        // flagged by this type.
                        if(Main.options.contains(p) && Main.fly.contains(p)) {
                            // The theme lists choose the message form; a player in neither list
                            // passes the gate yet gets no flag, no kick call and no reset.
                            if(Main.theme_old.contains(p)) {
                                // The player's name is substituted into the configured message
                                // before the hack type and the type letter are appended.
                                Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cA§7]");
                                Check.onKick(p);
                                // Setting the destination to the origin keeps the player where the
                                // move began; this comes after the flag and kick calls.
                                e.setTo(e.getFrom());
                            } else if(Main.theme_new.contains(p)) {
                                Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lA§7]");
                                Check.onKick(p);
                                e.setTo(e.getFrom());
                                // The new-theme branch returns here; the old-theme branch goes on
                                // to the trailing config and list checks.
                                return;
                            }
                            if(Utile.getConfig("Fly.TypeA", false) == true) return;
                            if(!Main.options.contains(p)) return;
                            if(!Main.fly.contains(p)) return;
                        };
                    };
                };
            }
        }
    }

    /**
     * Type B uses the same gating as Type A, but without the swimming exemption or an upper bound,
     * over six exact Y deltas; flyB2 and flyB3 are tiny steps, so near-zero vertical jitter of
     * exactly those sizes is flagged too.
     */
    @EventHandler
    public void onFlyB(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(p.isDead()) return;
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        if(p.isFlying()) return;
        // Recomputed in each handler; every type works from the same from and to pair of the one
        // event.
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        if(yDiff != 0) {
            // The list tests flyB4 before flyB3; with ||, the order only changes which test
            // short-circuits, not the result.
            if(yDiff == flyB1 || yDiff == flyB2 || yDiff == flyB4 || yDiff == flyB3 || yDiff == flyB5 || yDiff == flyB6) {
                if(Utile.getConfig("Fly.TypeB", true) == true) {
                    if(Main.options.contains(p) && Main.fly.contains(p)) {
                        if(Main.theme_old.contains(p)) {
                            Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cB§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                        } else if(Main.theme_new.contains(p)) {
                            Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lB§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                            return;
                        }
                        if(Utile.getConfig("Fly.TypeB", false) == true) return;
                        if(!Main.options.contains(p)) return;
                        if(!Main.fly.contains(p)) return;
                    };
                };
            }
        }
    }

    /**
     * Type C flags a Y change equal to one of five exact values, flyC1 to flyC5, with the shared
     * dead, creative and flying exemptions but none for swimming, ladders or slabs.
     */
    @EventHandler
    public void onFlyC(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(p.isDead()) return;
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        if(p.isFlying()) return;
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        if(yDiff != 0) {
            if(yDiff == flyC1 || yDiff == flyC2 || yDiff == flyC3 || yDiff == flyC4 || yDiff == flyC5) {
                if(Utile.getConfig("Fly.TypeC", true) == true) {
                    if(Main.options.contains(p) && Main.fly.contains(p)) {
                        if(Main.theme_old.contains(p)) {
                            Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cC§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                        } else if(Main.theme_new.contains(p)) {
                            Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lC§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                            return;
                        }
                        if(Utile.getConfig("Fly.TypeC", false) == true) return;
                        if(!Main.options.contains(p)) return;
                        if(!Main.fly.contains(p)) return;
                    };
                };
            }
        }
    }

    /**
     * Type D matches six exact Y deltas; flyD1 and flyD3 are above 90, so besides small steps it
     * also matches a single move that changes Y by that whole amount.
     */
    @EventHandler
    public void onFlyD(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(p.isDead()) return;
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        if(p.isFlying()) return;
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        if(yDiff != 0) {
            if(yDiff == flyD1 || yDiff == flyD2 || yDiff == flyD3 || yDiff == flyD4 || yDiff == flyD5 || yDiff == flyD6) {
                if(Utile.getConfig("Fly.TypeD", true) == true) {
                    if(Main.options.contains(p) && Main.fly.contains(p)) {
                        if(Main.theme_old.contains(p)) {
                            Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cD§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                        } else if(Main.theme_new.contains(p)) {
                            Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lD§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                            return;
                        }
                        if(Utile.getConfig("Fly.TypeD", false) == true) return;
                        if(!Main.options.contains(p)) return;
                        if(!Main.fly.contains(p)) return;
                    };
                };
            }
        }
    }

    /**
     * Type E matches a single exact Y delta, flyE1, using the same config, list and theme gates as
     * the other types.
     */
    @EventHandler
    public void onFlyE(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(p.isDead()) return;
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        if(p.isFlying()) return;
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        if(yDiff != 0) {
            if(yDiff == flyE1) {
                if(Utile.getConfig("Fly.TypeE", true) == true) {
                    if(Main.options.contains(p) && Main.fly.contains(p)) {
                        if(Main.theme_old.contains(p)) {
                            Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cE§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                        } else if(Main.theme_new.contains(p)) {
                            Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lE§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                            return;
                        }
                        if(Utile.getConfig("Fly.TypeE", false) == true) return;
                        if(!Main.options.contains(p)) return;
                        if(!Main.fly.contains(p)) return;
                    };
                };
            }
        }
    }

    /**
     * Type F has the same single-value form as Type E, using flyF1 and the Fly.TypeF config entry.
     */
    @EventHandler
    public void onFlyF(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(p.isDead()) return;
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        if(p.isFlying()) return;
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        if(yDiff != 0) {
            if(yDiff == flyF1) {
                if(Utile.getConfig("Fly.TypeF", true) == true) {
                    if(Main.options.contains(p) && Main.fly.contains(p)) {
                        if(Main.theme_old.contains(p)) {
                            Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cF§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                        } else if(Main.theme_new.contains(p)) {
                            Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lF§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                            return;
                        }
                        if(Utile.getConfig("Fly.TypeF", false) == true) return;
                        if(!Main.options.contains(p)) return;
                        if(!Main.fly.contains(p)) return;
                    };
                };
            }
        }
    }

    /**
     * Type G: three of its four values exceed 900, so it targets moves that shift Y by about that
     * much in one event, plus one small delta, flyG4.
     */
    @EventHandler
    public void onFlyG(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(p.isDead()) return;
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        if(p.isFlying()) return;
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        if(yDiff != 0) {
            if(yDiff == flyG1 || yDiff == flyG2 || yDiff == flyG3 || yDiff == flyG4) {
                if(Utile.getConfig("Fly.TypeG", true) == true) {
                    if(Main.options.contains(p) && Main.fly.contains(p)) {
                        if(Main.theme_old.contains(p)) {
                            Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cG§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                        } else if(Main.theme_new.contains(p)) {
                            Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lG§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                            return;
                        }
                        if(Utile.getConfig("Fly.TypeG", false) == true) return;
                        if(!Main.options.contains(p)) return;
                        if(!Main.fly.contains(p)) return;
                    };
                };
            }
        }
    }

    /**
     * Type H is the only Y-delta type to exempt players on ladders or vines before comparing
     * against its four exact deltas.
     */
    @EventHandler
    public void onFlyH(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(p.isDead()) return;
        if(p.isFlying()) return;
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        // Checked after the shared exemptions, so a climbing player's vertical steps never reach
        // the flyH list.
        if(UtilBlock.isOnLadder(p)) return;
        if(UtilBlock.isOnVine(p)) return;
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        if(yDiff != 0) {
            if(yDiff == flyH1 || yDiff == flyH2 || yDiff == flyH3 || yDiff == flyH4) {
                if(Utile.getConfig("Fly.TypeH", true) == true) {
                    if(Main.options.contains(p) && Main.fly.contains(p)) {
                        if(Main.theme_old.contains(p)) {
                            Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cH§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                        } else if(Main.theme_new.contains(p)) {
                            // Unlike most types, this new-theme branch has no return, so both
                            // theme paths continue to the trailing checks.
                            Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lH§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                        }
                        if(Utile.getConfig("Fly.TypeH", false) == true) return;
                        if(!Main.options.contains(p)) return;
                        if(!Main.fly.contains(p)) return;
                    };
                };
            }
        }
    }

    @EventHandler
    public void onFlyI(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(p.isDead()) return;
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        if(p.isFlying()) return;
        double yDiff = Math.abs(e.getFrom().getY() - e.getTo().getY());
        if(yDiff != 0) {
            if(yDiff == flyI1) {
                if(Utile.getConfig("Fly.TypeI", true) == true) {
                    if(Main.options.contains(p) && Main.fly.contains(p)) {
                        if(Main.theme_old.contains(p)) {
                            Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cI§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                        } else if(Main.theme_new.contains(p)) {
                            Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lI§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                            return;
                        }
                        if(Utile.getConfig("Fly.TypeI", false) == true) return;
                        if(!Main.options.contains(p)) return;
                        if(!Main.fly.contains(p)) return;
                    };
                };
            }
        }
    }

    /**
     * Type J uses ground state from the player's two previous handled moves, not exact deltas.
     * Stairs, slabs and the blocks checked by isNearCrimson are exempt.
     */
    @EventHandler
    public void onFlyJ(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        if(p.isFlying()) return;
        if(p.isDead()) return;
        // These exemptions return before the history maps are written, so a move near stairs,
        // slabs or those blocks leaves the stored ground states as they were.
        if(UtilBlock.isNearStair(p)) return;
        if(UtilBlock.isNearSlab(p)) return;
        if(UtilBlock.isNearCrimson(p)) return;
        // The near-ground state is taken at the destination of this move, not at its origin.
        boolean onGround = UtilMath.isNearGround(e.getTo());
        // The local shadows the field, so this. is needed to reach the map; a player seen for the
        // first time gets false, so their first handled move already counts as having two airborne
        // predecessors.
        boolean lastOnGround = this.lastOnGround.getOrDefault(p, false);
        // This move's state is stored before the older one is read, so the maps shift by one move
        // per call: the current state goes to lastOnGround and the previous one to
        // lastLastOnGround.
        this.lastOnGround.put(p, onGround);
        boolean lastLastOnGround = this.lastLastOnGround.getOrDefault(p, false);
        this.lastLastOnGround.put(p, lastOnGround);
        // The client claims to be on ground although no ground was near for the last moves
        if(lastLastOnGround || onGround || lastOnGround || !p.isOnGround() || !(UtilMath.playerMoveVec(e.getFrom().toVector(), e.getTo().toVector()) > 0.5)) return;
        else if(Utile.getConfig("Fly.TypeJ", true) == true) {
            // Reached only when the move vector from playerMoveVec is above 0.5 as well; for
            // example, three moves with no ground near, a client on-ground report and a vector of
            // 0.6 get here, while a vector of exactly 0.5 returns.
            if(Main.options.contains(p) && Main.fly.contains(p)) {
                if(Main.theme_old.contains(p)) {
                    Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cJ§7]");
                    Check.onKick(p);
                    // As in the other types, the reset to the origin follows the flag and kick
                    // calls.
                    e.setTo(e.getFrom());
                } else if(Main.theme_new.contains(p)) {
                    Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lJ§7]");
                    Check.onKick(p);
                    e.setTo(e.getFrom());
                    return;
                }
                if(Utile.getConfig("Fly.TypeJ", false) == true) return;
                if(!Main.options.contains(p)) return;
                if(!Main.fly.contains(p)) return;
            };
        };
    }

    /**
     * Type K uses the X delta, so pure Z movement is never checked. Its deltas are matched exactly,
     * as in the other types.
     */
    @EventHandler
    public void onFlyK(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(p.isDead()) return;
        if(p.getGameMode().equals(GameMode.CREATIVE)) return;
        if(p.isFlying()) return;
        // Horizontal (X axis) movement delta
        double xDiff = Math.abs(e.getFrom().getX() - e.getTo().getX());
        // Straight vertical moves also have zero X change, so they are skipped before the list.
        if(xDiff != 0) {
            // Three exact X deltas; flyK2 and flyK3 differ only past the third decimal, so each
            // must be hit exactly.
            if(xDiff == flyK1 || xDiff == flyK2 || xDiff == flyK3) {
                if(Utile.getConfig("Fly.TypeK", true) == true) {
                    if(Main.options.contains(p) && Main.fly.contains(p)) {
                        if(Main.theme_old.contains(p)) {
                            Check.onFlag(Utile.getMessage("Flag-Cheat").replace("<player>", p.getName()) + HackType.Fly + " Type §7[§cK§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                        } else if(Main.theme_new.contains(p)) {
                            Check.onFlag(Utile.getNewMessage("Flag-Cheat-New").replace("<player>", p.getName()) + HackType.Fly + " §7Type §7[§c§lK§7]");
                            Check.onKick(p);
                            e.setTo(e.getFrom());
                            return;
                        }
                        if(Utile.getConfig("Fly.TypeK", false) == true) return;
                        if(!Main.options.contains(p)) return;
                        if(!Main.fly.contains(p)) return;
                    };
                };
            }
        }
    }
}
