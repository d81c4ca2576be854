package sh99.devilfruits.Item.Grade;

/**
 * Contract for a fruit's grade, which exposes only a display name.
 */
public interface Grade {
    public String name();
}
