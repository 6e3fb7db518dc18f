/*
 * Makes a group of CheckBoxes act as a single choice. Each box gets a change listener that
 * unchecks every other box when one is checked and calls an optional click listener on every
 * change. getCheckId reports the view id of the first checked box.
 */
package com.galbevo.commonbase.util;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxHelper {

    private List<CheckBox> checkBoxList;
    private OnCheckClickListener listener;

    public CheckBoxHelper(CheckBox... checkBoxes){
        checkBoxList = new ArrayList<>();
        for(int i=0;i<checkBoxes.length;i++){
            checkBoxList.add(checkBoxes[i]);
        }
        setListener();
    }

    /**
     * The list is kept by reference, so later changes to it affect which boxes get cleared; only
     * boxes present now get the listener.
     */
    public CheckBoxHelper(List<CheckBox> checkBoxList){
        this.checkBoxList = checkBoxList;
        setListener();
    }

    public void setListener(OnCheckClickListener listener){
        this.listener = listener;
    }

    private void setListener() {
        if(checkBoxList!=null){
            for(int i=0;i<checkBoxList.size();i++){
                checkBoxList.get(i).setOnCheckedChangeListener(new MyOnCheckChangeListener());
            }
        }
    }

    class MyOnCheckChangeListener implements CompoundButton.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(listener!=null){
                // This fires on both check and uncheck, and also for boxes cleared by the loop
                // below. Checking B while A is checked therefore calls click twice.
                listener.click();
            }
            if(isChecked){
                for(int i=0;i<checkBoxList.size();i++){
                    if(checkBoxList.get(i)!=buttonView){
                        checkBoxList.get(i).setChecked(false);
                    }
                }
            }
        }
    }

    public int getCheckId() {
        for(int i=0;i<checkBoxList.size();i++){
            if(checkBoxList.get(i).isChecked()){
                return checkBoxList.get(i).getId();
            }
        }
        // 0 means no box is checked.
        return 0;
    }

    public void setAllCheckFalse(){
        for(int i=0;i<checkBoxList.size();i++){
            if(checkBoxList.get(i).isChecked()){
                checkBoxList.get(i).setChecked(false);
            }
        }
    }

    public interface OnCheckClickListener{
        void click();
    }
}
