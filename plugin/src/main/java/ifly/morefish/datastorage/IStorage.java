/*
 * Contract for storing Packs: listing, adding, saving, loading, updating and removing them, with
 * Save optionally unloading afterwards.
 */
package ifly.morefish.datastorage;

import ifly.morefish.fishpack.pack.Pack;

import java.util.List;

public interface IStorage {
    List<Pack> getPacks();
    void addNewPack(Pack p);
    void Save(Pack p);
    void Save(Pack p,boolean unloadafterwards);
    Pack laodFromFile(Pack p);
    boolean removePack(Pack p);
    void update(Pack p);
}
