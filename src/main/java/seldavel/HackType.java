/*
 * Lists thirty named detection categories as plain enum constants, with no fields, constructors or
 * methods of their own.
 */
package seldavel;

public enum HackType {
    Tower,
    ElytraFly,
    NoClip,
    Freecam,
    Scaffold,
    Sneak,
    NoSlowdown,
    Ping,
    Speed,
    KillAura,
    Reach,
    NoFall,
    LongJump,
    AirJump,
    Fly,
    Jesus,
    Spider,
    FastLadder,
    Phase,
    HighJump,
    Criticals,
    Glide,
    Headless,
    InvalidMove,
    BedBreak,
    Step,
    AimAssist,
    AutoClicker,
    InventoryAction,
    Aimbot
}
