/*
 * Builds a product list and its total count from a ResponseProductListProducts. Each product is
 * copied into a new Product object instead of keeping the response's instances. Only the list and
 * the count are taken; no base error, status or headers are set by this class.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.objects.productSubscription.Product;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductListProducts;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.List;

public class ProductListProductsOutput extends BaseOutput
{
    /**
     * Starting with an empty list and zero means the no-argument constructor yields an empty,
     * non-null list and a total of zero.
     */
    private List<Product> productList = new ArrayList<>();
    private int totalElements = 0;

    @Override
    public String toString()
    {
        return "ProductListProductsOutput{" + "productList=" + productList +", totalElements=" + totalElements + '}';
    }

    public ProductListProductsOutput()
    {
    }

    /**
     * The response and its getResult() must be non-null. An empty product list gives an empty
     * productList.
     */
    public ProductListProductsOutput(ResponseProductListProducts responseProductListProducts)
    {
        for (Product product:responseProductListProducts.getResult().getProducts())
        {
            // Each new Product gets just these six values (id, allowMultiple, requireSession,
            // processTypeId, productTypeId, persistTempData); whatever else the source holds is
            // not passed on.
            this.productList.add(new Product(product.getId(),product.getAllowMultiple(),product.getRequireSession(),
                            product.getProcessTypeId(),product.getProductTypeId(),product.getPersistTempData()));
        }
        // The total comes from the response, not from productList's size, so it may count more
        // items than this page holds.
        this.totalElements = responseProductListProducts.getResult().getTotalElements();
    }

    public List<Product> getProductList()
    {
        return productList;
    }

    public int getTotalElements()
    {
        return totalElements;
    }
}
