/*
 * Screen that only inflates the activity_order_logistics layout when created, holding no state and
 * wiring no listeners.
 */
package com.selvidex.cunlintao.ui.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvidex.cunlintao.R;

public class OrderLogisticsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_logistics);
    }
}
