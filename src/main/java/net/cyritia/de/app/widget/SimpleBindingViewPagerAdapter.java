/*
 * Pager adapter that builds each page by inflating a data-binding layout from a SimpleLayoutModel
 * and setting each SimpleViewModel it contains as a binding variable. Pages are created on demand
 * in instantiateItem and attached to the container. The page's root view is returned as its key,
 * which isViewFromObject compares by identity and destroyItem removes. Titles come from an
 * optional list that parallels the pages.
 */
package net.cyritia.de.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleBindingViewPagerAdapter extends PagerAdapter {

	private final List<SimpleLayoutModel> itemList;
	private final List<String> titleList;
	private final LayoutInflater layoutInflater;

	public SimpleBindingViewPagerAdapter(Context context, SimpleLayoutModel... itemlist) {
		this(context, new ArrayList<>(), itemlist);
	}

	public SimpleBindingViewPagerAdapter(Context context, List<String> titleList, SimpleLayoutModel... itemlist) {
		// Arrays.asList gives a fixed-size list backed by the varargs array.
		this.itemList = Arrays.asList(itemlist);
		this.titleList = titleList;
		this.layoutInflater = LayoutInflater.from(context);
	}

	public SimpleBindingViewPagerAdapter(Context context, List<SimpleLayoutModel> itemlist) {
		this(context, new ArrayList<>(), itemlist);
	}

	public SimpleBindingViewPagerAdapter(Context context, List<String> titleList, List<SimpleLayoutModel> itemList) {
		this.itemList = itemList;
		this.titleList = titleList;
		this.layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		SimpleLayoutModel simpleLayoutModel = itemList.get(position);
		if (simpleLayoutModel == null) {
			return null;
		}
		ViewDataBinding binding = DataBindingUtil.inflate(
		  layoutInflater,
		  simpleLayoutModel.layoutId,
		  container, false);

		// Each entry sets one variable, so a layout with two entries receives two setVariable
		// calls keyed by their binding ids.
		for (int i = 0; i < simpleLayoutModel.size(); i++) {
			SimpleViewModel simpleViewModel = simpleLayoutModel.get(i);
			binding.setVariable(simpleViewModel.bindingId, simpleViewModel.bindingModel);
		}
		container.addView(binding.getRoot());
		// Flushes the bindings at once so the page shows its values before it is first drawn.
		binding.executePendingBindings();
		return binding.getRoot();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// An empty title list gives every page an empty title; otherwise the list needs an entry
		// for each position, or get throws.
		return titleList.size() > 0 ? titleList.get(position) : "";
	}
}
