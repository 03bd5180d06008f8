package onion.base;

/**
 * The handle an OElement returns for a list of DataType items. No job uses lists, so it has no
 * members yet.
 */
public interface OList<DataType> {
}
