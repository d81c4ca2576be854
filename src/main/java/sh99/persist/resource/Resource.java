package sh99.persist.resource;

public interface Resource {

    /**
     * The folder of the stored files
     * @return the path, ending with a separator
     */
    String path();
}
