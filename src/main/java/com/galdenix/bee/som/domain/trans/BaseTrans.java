package com.galdenix.bee.som.domain.trans;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A transaction being edited: one master and its list of details. Written in Java so that
 * subclasses and callers reach the master as a property (master) while subclasses override
 * getMaster(), and so that the detail list may be replaced by any list a caller loads.
 * addDetail is a suspending function (the Continuation is the compiler's form of "suspend").
 */
public abstract class BaseTrans<M, D> {
    protected M mTblMaster;
    protected List<D> mTblDetail = new ArrayList<>();

    public abstract M getMaster();

    public List<D> getListDetail() {
        return mTblDetail;
    }

    public abstract void newTrans();

    public abstract void loadTrans(M master);

    public abstract void saveTrans();

    public abstract void voidTrans();

    public Object addDetail(D detail, Continuation<? super Unit> continuation) {
        mTblDetail.add(detail);
        return Unit.INSTANCE;
    }
}
