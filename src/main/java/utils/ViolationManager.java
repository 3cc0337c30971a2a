package utils;

/**
 * Holds no fields or methods and is not referenced by the files shown here.
 */
public class ViolationManager {
}
