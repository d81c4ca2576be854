/*
 * Gives the folder for persisted fruit data by appending "/persist/devilfruit/" to the base path;
 * "data" gives "data/persist/devilfruit/".
 */
package sh99.devilfruits.Resource;

import sh99.persist.resource.Resource;

public class DevilFruitResource implements Resource {

    private String persistencePath;

    public DevilFruitResource(String persistencePath){
        this.persistencePath = persistencePath;
    }

    @Override
    public String path() {
        return persistencePath + "/persist/devilfruit/";
    }
}
