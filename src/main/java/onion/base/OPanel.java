package onion.base;

/**
 * The handle an OElement returns for this widget kind. No job uses this kind, so it has no members
 * yet.
 */
public interface OPanel {
}
