/*
 * Dialog at the bottom of the screen that walks the user through province, city and, optionally,
 * area from a bundled JSON list, then reports the names picked. pages holds one list of names per
 * level and chosen holds the name picked at each level. A horizontal tab row is refreshed from
 * chosen, and a pager shows one list per entry of pages. Each tap calls onPicked, which cuts both
 * lists back to the tapped level. It then either appends the next level or, when there is none,
 * dismisses the dialog and calls the listener.
 */
package com.nortetix.chatapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AppAdapter;
import com.nortetix.chatapp.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AddressDialogBinding;

/**
 *    desc   : 地区选择：先选省，再选市，需要时再选区
 */
public final class AddressPickerDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final AddressDialogBinding binding;
        /**
         * Parsed once in the constructor. Its order matches pages.get(0), which lets onPicked map
         * a first-level position straight to a Province.
         */
        private final List<Province> provinces;
        /** 每一级的选项和已选的名字 */
        private final List<List<String>> pages = new ArrayList<>();
        /**
         * While the dialog is open, pages is always one longer than chosen, because its last page
         * is the level still to be picked.
         */
        private final List<String> chosen = new ArrayList<>();
        private final PageAdapter pageAdapter = new PageAdapter();
        private final NameAdapter tabAdapter;
        /**
         * When set, the city level ends the walk and the listener gets null for area.
         */
        private boolean ignoreArea;
        private OnPickListener listener;

        public Builder(Context context) {
            super(context);
            binding = AddressDialogBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
            setContentView(binding.getRoot());
            setGravity(Gravity.BOTTOM);
            // The file is read through a UTF-8 reader, and an IOException becomes an
            // IllegalStateException, so no builder exists without its data. Gson fills Province
            // and City by their field names name, city and area.
            try (InputStreamReader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.province), StandardCharsets.UTF_8)) {
                provinces = new Gson().fromJson(reader, new TypeToken<List<Province>>() {}.getType());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            List<String> names = new ArrayList<>();
            for (Province province : provinces) {
                names.add(province.name);
            }
            // Level 0 holds the province names, in file order.
            pages.add(names);
            tabAdapter = new NameAdapter(context);
            tabAdapter.setData(chosen);
            binding.rvAddressTab.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.rvAddressTab.setAdapter(tabAdapter);
            binding.vpAddressPager.setAdapter(pageAdapter);
            binding.ivAddressCloser.setOnClickListener(view -> dismiss());
        }

        public Builder setTitle(CharSequence title) {
            binding.tvAddressTitle.setText(title);
            return this;
        }

        /**
         * 只选到市
         */
        public Builder setIgnoreArea() {
            ignoreArea = true;
            return this;
        }

        public Builder setListener(OnPickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 在第 level 级选了 position
         */
        private void onPicked(int level, int position) {
            String name = pages.get(level).get(position);
            // Tapping an earlier level drops every later choice and page. For example, with chosen
            // [P, C] and three pages, a new tap on level 0 removes both names and two pages,
            // leaving only the province list before the new name is added.
            while (chosen.size() > level) {
                chosen.remove(chosen.size() - 1);
                pages.remove(pages.size() - 1);
            }
            chosen.add(name);
            // On deeper levels the province is found again by name in the first page. With
            // duplicate names, indexOf picks the first match.
            Province province = provinces.get(level == 0 ? position : pages.get(0).indexOf(chosen.get(0)));
            List<String> next = new ArrayList<>();
            if (level == 0) {
                for (City city : province.city) {
                    next.add(city.name);
                }
            } else if (level == 1 && !ignoreArea) {
                // At level 1, position indexes this province's city list, which is the page just
                // tapped. At level 2, or with ignoreArea set, next stays empty.
                next.addAll(province.city.get(position).area);
            }
            tabAdapter.notifyDataSetChanged();
            // No further level means the pick is complete. The dialog closes before the listener
            // runs, and area is passed as null when only two names were picked.
            if (next.isEmpty()) {
                dismiss();
                if (listener != null) {
                    listener.onSelected(getDialog(), chosen.get(0), chosen.get(1), chosen.size() > 2 ? chosen.get(2) : null);
                }
                return;
            }
            pages.add(next);
            pageAdapter.notifyDataSetChanged();
            binding.vpAddressPager.setCurrentItem(level + 1);
        }

        private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is a plain vertical list built in code that fills the pager in both
                // directions.
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                return new RecyclerView.ViewHolder(list) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int level) {
                // A fresh NameAdapter is made on each bind. The click lambda captures level, so a
                // tap on any page reports the level that page shows.
                NameAdapter adapter = new NameAdapter(getContext());
                adapter.setData(pages.get(level));
                adapter.setOnItemClickListener((recyclerView, itemView, position) -> onPicked(level, position));
                ((RecyclerView) holder.itemView).setAdapter(adapter);
            }

            @Override
            public int getItemCount() {
                // One page per entry of pages, which grows and shrinks with onPicked.
                return pages.size();
            }
        }
    }

    private static final class NameAdapter extends AppAdapter<String> {

        NameAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(getContext());
            // The dp_15 dimension, converted to pixels, pads all four sides.
            int padding = (int) getResources().getDimension(R.dimen.dp_15);
            text.setPadding(padding, padding, padding, padding);
            return new BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder(text) {
                @Override
                public void onBindView(int position) {
                    text.setText(getItem(position));
                }
            };
        }
    }

    private static final class Province {
        String name;
        List<City> city;
    }

    private static final class City {
        String name;
        List<String> area;
    }

    public interface OnPickListener {

        void onSelected(BaseDialog dialog, String province, String city, String area);
    }
}
