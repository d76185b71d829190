/*
 * Shows one post with its comments, likes and top gift givers, and lets the user comment, switch
 * between the comment and like tabs, send gifts and open profiles. The post comes as a serialized
 * extra or, when that is missing, is fetched by id; once it is known, gifts and comments load, and
 * each accepted comment page also triggers a like page load. commentPage and likePage hold the
 * next page to request: refresh resets the one for the visible tab to 1, and each successful load
 * advances it. On back, the post's like state and count go to the caller through the result
 * callback registered in start.
 */
package com.nortetix.chatapp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortetix.chatapp.R;
import app.chat.core.action.StatusPageHost;
import app.aop.SingleClick;
import app.base.BaseActivity;
import app.ui.binding.CommentActivityBinding;
import com.nortetix.chatapp.http.api.CommentListApi;
import com.nortetix.chatapp.http.api.GiftListApi;
import com.nortetix.chatapp.http.api.ZanListApi;
import com.nortetix.chatapp.http.model.EmoBean;
import com.nortetix.chatapp.http.model.EmoDetailBean;
import app.chat.adapter.CommentListAdapter;
import app.chat.adapter.EmoListAdapter;
import app.chat.adapter.ZanListAdapter;
import app.dialog.CommentDialogs;
import com.nortetix.chatapp.widget.StatusLayout;
import com.netease.yunxin.kit.chatkit.ui.HttpData;
import com.netease.yunxin.kit.chatkit.ui.HttpListData;
import com.netease.yunxin.kit.chatkit.ui.dialog.GiftDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public final class CommentActivity extends BaseActivity
        implements StatusPageHost {
    /**
     * Receives the post's like count when the comment screen closes with the post liked.
     */
    public interface LikeCountListener {
        void onLikeCount(int count);
    }

    /**
     * Holds the single post at index 0, which onBackPressed reads.
     */
    private EmoListAdapter dynamicAdapter;
    private CommentActivityBinding binding;
    /**
     * Null until the post arrives from the intent or from loadDetail; the click handlers check it
     * before use.
     */
    private EmoBean emoBean;
    /**
     * Next comment page to request, starting at 1.
     */
    private int commentPage = 1;
    private int likePage = 1;

    private CommentListAdapter commentAdapter;
    private ZanListAdapter likeAdapter;

    /**
     * Does nothing for a null bean. The result callback calls the listener only when the screen
     * returned RESULT_OK with like set to true: a result of like=true and likeCount=5 gives
     * onLikeCount(5), while an unliked post reports nothing.
     */
    public static void start(com.hjq.base.BaseActivity activity, EmoBean bean, LikeCountListener likeCountListener) {
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("data", bean);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (likeCountListener == null) return;
            if (data == null) return;
            if (resultCode == RESULT_OK && data.getBooleanExtra("like", false)) {
                likeCountListener.onLikeCount(data.getIntExtra("likeCount", 0));
            }
        });
    }

    // Accessors used by GiveSuccessListener
    public static int setCommentPage(CommentActivity activity, int page) {
        activity.commentPage = page;
        return page;
    }

    /**
     * Exposes the private loadComments so code outside this class can reload from the page set by
     * setCommentPage.
     */
    public static void reloadComments(CommentActivity activity) {
        activity.loadComments();
    }

    @Override
    public View createContentView() {
        binding = CommentActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public void initData() {
        emoBean = (EmoBean) getIntent().getSerializableExtra("data");
        dynamicAdapter = new EmoListAdapter(this);
        binding.rvContent.setAdapter(dynamicAdapter);
        // When there is no post extra, the int "id" extra (default 0) is used to fetch it;
        // otherwise the post shows at once and its gifts and comments load.
        if (emoBean == null) {
            int id = getIntent().getIntExtra("id", 0);
            loadDetail(id);
        } else {
            dynamicAdapter.addItem(emoBean);
            loadGifts();
            loadComments();
        }

        // The requests above complete asynchronously, so these adapters are set before their
        // callbacks use them.
        commentAdapter = new CommentListAdapter(this);
        commentAdapter.setOnChildClickListener(
                R.id.ivAvatar, (recyclerView, view, position) -> openCommentAuthor(recyclerView, view, position)
        );
        binding.rvComment.setAdapter(commentAdapter);

        likeAdapter = new ZanListAdapter(this);
        likeAdapter.setOnChildClickListener(
                R.id.ivAvatar, (recyclerView, view, position) -> openLikeAuthor(recyclerView, view, position)
        );
        binding.rvZan.setAdapter(likeAdapter);
    }

    @Override
    public void initView() {
        setOnClickListener(
                binding.etContent,
                binding.llComment,
                binding.llZan,
                binding.tvGift,
                binding.llGift,
                binding.llOne,
                binding.llTwo,
                binding.llThree,
                binding.tvGoGift);
        // Refresh and load-more both act on whichever tab zanView marks as visible.
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh).setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Without a post there is no like state to return, so no result is set and the default
        // back behaviour runs.
        if (emoBean == null) {
            super.onBackPressed();
            return;
        }
        // Item 0 is the post added in initData or loadDetail, and its like state may have changed
        // on this screen.
        intent.putExtra("like", dynamicAdapter.getItem(0).isZan());
        intent.putExtra("likeCount", dynamicAdapter.getItem(0).getZan());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadComments() {
        // The page is captured when the request is sent, so a response for a page that has since
        // been reset is dropped. If a refresh sets commentPage to 1 while page 3 is in flight, the
        // page-3 response sees 3 != 1 and is ignored.
        final int requestPage = commentPage;
        EasyHttp.get(this)
                .api(new CommentListApi()
                        .setDynamicId(emoBean.getId())
                        .setPage(commentPage))
                .request(new HttpCallback<HttpListData<CommentListApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpListData<CommentListApi.Bean> data) {
                        if (requestPage != commentPage) {
                            return;
                        }
                        // Each accepted comment page also requests the like page that likePage
                        // currently points to.
                        loadLikes();
                        // Page 1 replaces the list; later pages append to it.
                        if (commentPage == 1) {
                            commentAdapter.clearData();
                        }
                        commentAdapter.addData(data.getData().getLists());
                        if (commentAdapter.getData() == null || commentAdapter.getData().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }
                        // The page advances only after a success, so a failed request retries the
                        // same page on the next load.
                        commentPage++;
                    }
                });
    }

    private void loadDetail(int id) {
        // The post id is appended to the path as the dynamicId query parameter.
        EasyHttp.get(this)
                .api("system/dynamic/detail?dynamicId=" + id)
                .request(new HttpCallback<HttpData<EmoDetailBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<EmoDetailBean> data) {
                        // Comments and gifts need emoBean's id, so they start only after it is
                        // set.
                        emoBean = data.getData().getDetail();
                        dynamicAdapter.addItem(emoBean);
                        loadComments();
                        loadGifts();
                    }
                });
    }

    private void loadGifts() {
        EasyHttp.get(this)
                .api(new GiftListApi()
                        .setDynamicId(emoBean.getId()))
                .request(new HttpCallback<HttpData<List<GiftListApi.Bean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<GiftListApi.Bean>> data) {
                        // With no givers, the tvGift prompt shows; otherwise the rank row appears
                        // and the first givers fill slots one, two and three.
                        if (data.getData() == null || data.getData().size() == 0) {
                            binding.tvGift.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvGift.setVisibility(View.GONE);
                            binding.llGoGift.setVisibility(View.VISIBLE);
                            binding.llRank.setVisibility(View.VISIBLE);

                            // Indexes 0, 1 and 2 map to the three slots, and from index 3 the loop
                            // breaks, so a list of five fills three slots. With fewer than three
                            // givers, the remaining slots keep whatever they already show.
                            for (int i = 0; i < data.getData().size(); i++) {
                                if (i == 0) {
                                    // The avatar is centre-cropped and then rounded with the dp_10
                                    // dimension, truncated to whole pixels.
                                    Glide.with(CommentActivity.this.getActivity())
                                            .load(data.getData().get(i).getAvatar())
                                            .transform(new MultiTransformation<>(
                                                    new CenterCrop(),
                                                    new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                                            .into(binding.ivOne);
                                    binding.tvOne.setText(data.getData().get(i).getName());
                                } else if (i == 1) {
                                    Glide.with(CommentActivity.this.getActivity())
                                            .load(data.getData().get(i).getAvatar())
                                            .transform(new MultiTransformation<>(
                                                    new CenterCrop(),
                                                    new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                                            .into(binding.ivTwo);
                                    binding.tvTwo.setText(data.getData().get(i).getName());
                                } else if (i == 2) {
                                    Glide.with(CommentActivity.this.getActivity())
                                            .load(data.getData().get(i).getAvatar())
                                            .transform(new MultiTransformation<>(
                                                    new CenterCrop(),
                                                    new RoundedCorners((int) getResources().getDimension(R.dimen.dp_10))))
                                            .into(binding.ivThree);
                                    binding.tvThree.setText(data.getData().get(i).getName());
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    private void loadLikes() {
        // Uses the same stale-response guard as loadComments, keyed on likePage.
        final int requestPage = likePage;
        EasyHttp.get(this)
                .api(new ZanListApi()
                        .setDynamicId(emoBean.getId())
                        .setPage(likePage))
                .request(new HttpCallback<HttpListData<ZanListApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpListData<ZanListApi.Bean> data) {
                        if (requestPage != likePage) {
                            return;
                        }
                        // Follows the same page-1 replace rule as comments; the empty state for
                        // likes is set only when the like tab is selected.
                        if (likePage == 1) {
                            likeAdapter.clearData();
                        }
                        likeAdapter.addData(data.getData().getLists());
                        likePage++;
                    }
                });
    }

    /**
     * Opens the profile of the commenter in the tapped row, passing that row's invite code under
     * the imAccid key.
     */
    private void openCommentAuthor(RecyclerView recyclerView, View view, int position) {
        Intent intent = new Intent(CommentActivity.this, PersonalPageActivity.class);
        intent.putExtra("imAccid", commentAdapter.getItem(position).getInviteCode());
        startActivity(intent);
    }

    /**
     * Same as openCommentAuthor, but for a row of the like list.
     */
    private void openLikeAuthor(RecyclerView recyclerView, View view, int position) {
        Intent intent = new Intent(CommentActivity.this, PersonalPageActivity.class);
        intent.putExtra("imAccid", likeAdapter.getItem(position).getInviteCode());
        startActivity(intent);
    }

    /**
     * Resets only the page of the visible tab, and closes the spinner at once rather than when the
     * request finishes.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (binding.zanView.getVisibility() == View.VISIBLE) {
            likePage = 1;
            loadLikes();
        } else {
            commentPage = 1;
            loadComments();
        }
        refreshLayout.finishRefresh();
    }

    /**
     * Continues from the visible tab's current page without resetting it.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (binding.zanView.getVisibility() == View.VISIBLE) {
            loadLikes();
        } else {
            loadComments();
        }
        refreshLayout.finishLoadMore();
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        // The dialog posts a comment on this post; on success, GiveSuccessListener reloads the
        // comments from page 1.
        if (view == binding.etContent && emoBean != null) {
            final CommentDialogs.CommentDialog builder = new CommentDialogs.CommentDialog(getContext());
            builder
                    .setCommentId(emoBean.getId())
                    .setBackgroundDimEnabled(false)
                    .setSuccessListener(new GiveSuccessListener(this))
                    .show();
        } else if (view == binding.llComment) {
            // Switching tabs sets the status view from the list already held for the tab being
            // opened, with no new request.
            if (commentAdapter.getData() == null || commentAdapter.getData().size() == 0) {
                showEmpty();
            } else {
                showComplete();
            }
            binding.commentView.setVisibility(View.VISIBLE);
            binding.zanView.setVisibility(View.INVISIBLE);
            binding.tvComment.setTextColor(Color.parseColor("#ff333333"));
            binding.tvZan.setTextColor(Color.parseColor("#ff999999"));
            binding.rvComment.setVisibility(View.VISIBLE);
            binding.rvZan.setVisibility(View.GONE);
        } else if (view == binding.llZan) {
            if (likeAdapter.getData() == null || likeAdapter.getData().size() == 0) {
                showEmpty();
            } else {
                showComplete();
            }
            binding.commentView.setVisibility(View.INVISIBLE);
            binding.zanView.setVisibility(View.VISIBLE);
            binding.tvZan.setTextColor(Color.parseColor("#ff333333"));
            binding.tvComment.setTextColor(Color.parseColor("#ff999999"));
            binding.rvComment.setVisibility(View.GONE);
            binding.rvZan.setVisibility(View.VISIBLE);
        } else if (view == binding.tvGift || view == binding.llGift) {
            showGiftDialog();
        } else if (view == binding.llOne) {
            // A tap on a slot opens the gift dialog only while the slot's label still equals this
            // fixed text; once loadGifts writes a giver's name there, the tap does nothing.
            if (binding.tvOne.getText().equals("虚位以待")) {
                showGiftDialog();
            }
        } else if (view == binding.llTwo) {
            if (binding.tvTwo.getText().equals("虚位以待")) {
                showGiftDialog();
            }
        } else if (view == binding.llThree) {
            if (binding.tvThree.getText().equals("虚位以待")) {
                showGiftDialog();
            }
        } else if (view == binding.tvGoGift && emoBean != null) {
            // Opens the full gift ranking for this post, keyed by its id.
            Intent intent = new Intent(this, GiftRankActivity.class);
            intent.putExtra("dynamicId", emoBean.getId());
            startActivity(intent);
        }
    }

    /**
     * Sends a gift to the post's author, identified by invite code, and reloads the giver slots
     * after a successful gift.
     */
    private void showGiftDialog() {
        if (emoBean == null) {
            return;
        }
        new GiftDialog.Builder(this)
                .setReceiveId(emoBean.getInviteCode())
                .setDynamicId(emoBean.getId())
                .setGiveSuccess(new GiftDialog.Builder.GiveSuccess() {
                    @Override
                    public void onGiveSuccess() {
                        loadGifts();
                    }
                })
                .show();
    }
}
