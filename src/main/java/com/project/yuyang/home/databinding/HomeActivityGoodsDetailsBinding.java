/*
 * Holds the views of the goods details layout: a goods image, price, name, shop name and
 * evaluation TextViews, and the cart, add-to-cart and buy-now TextViews. It resolves each view
 * directly with findViewById in the constructor. The layout has no variables, so the binding never
 * has pending work and its rebind methods do nothing.
 */
package com.project.yuyang.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.yuyang.home.R;

/** Views of the goods details screen (layout home_activity_goods_details); it declares no variables. */
public class HomeActivityGoodsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvEvaluate;
    @NonNull
    public final TextView tvCart;
    @NonNull
    public final TextView tvAddCart;
    @NonNull
    public final TextView tvBuyNow;

    /**
     * findViewById searches the root and its descendants and returns the first view with each id;
     * each field is assigned exactly once here.
     */
    public HomeActivityGoodsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        ivGoods = root.findViewById(R.id.iv_goods);
        tvPrice = root.findViewById(R.id.tv_price);
        tvName = root.findViewById(R.id.tv_name);
        tvShopName = root.findViewById(R.id.tv_shop_name);
        tvEvaluate = root.findViewById(R.id.tv_evaluate);
        tvCart = root.findViewById(R.id.tv_cart);
        tvAddCart = root.findViewById(R.id.tv_add_cart);
        tvBuyNow = root.findViewById(R.id.tv_buy_now);
        // Clears any existing tag on the root before the binding records itself on it.
        root.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
    }

    /**
     * No expressions exist, so a rebind changes nothing.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, so nothing waits on a rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Keeps no dirty state and requests no rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
