package app.news;

import android.view.View;

import app.binding.NewsTitleImageBinding;

import app.ui.widget.ClickDispatcher;

import s0.a0_2;

/**
 * Mode 3 holder, also used inside horizontal lists. The whole row is clickable through
 * ClickDispatcher with code 9.
 */
public final class NewsTitleHolder
     extends a0_2
{
    public final NewsAdapter adapter;
    
    public final NewsTitleImageBinding binding;
    
    public NewsTitleHolder(NewsAdapter adapter, NewsTitleImageBinding binding) {	
    	super(binding.c);
    	this.adapter = adapter;
    	this.binding = binding;
    	ClickDispatcher dispatcher = new ClickDispatcher(9, this);
    	View rootView = binding.c;
    	View.OnClickListener clickLstn = dispatcher;
    	rootView.setOnClickListener(clickLstn);
    }
}
