package utils;

/**
 * Holds no fields or methods, and nothing refers to it.
 */
public class ViolationManager {
}
