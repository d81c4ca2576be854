/*
 * Gives the folder for persisted owner data by appending "/persist/owner/" to the base path;
 * "data" gives "data/persist/owner/".
 */
package sh99.devilfruits.Resource;

import sh99.persist.resource.Resource;

public class DevilFruitOwnerResource implements Resource {

    private String persistencePath;

    public DevilFruitOwnerResource(String persistencePath){
        this.persistencePath = persistencePath;
    }

    @Override
    public String path() {
        return persistencePath + "/persist/owner/";
    }
}
