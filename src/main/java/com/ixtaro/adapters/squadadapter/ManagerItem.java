/*
 * Wraps a Manager together with a view type chosen by the caller, and returns that type from
 * getTypeItem so SquadAdapter picks both layout and binder from it; SquadFragment passes 323, the
 * technical layout that spans both grid columns.
 */
package com.ixtaro.adapters.squadadapter;

import com.esportsfeatures.network.maindata.clubteams.Manager;
import com.ixtaro.adapters.general.Item;

public class ManagerItem extends Item{
    Manager manager;
    private int type;

    public ManagerItem(Manager manager,int type){
        this.manager = manager;
        this.type = type;
    }

    public Manager getManager() {
        return manager;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getTypeItem() {
        return type;
    }

    @Override
    public int getOrdNum() {
        return 0;
    }
}
