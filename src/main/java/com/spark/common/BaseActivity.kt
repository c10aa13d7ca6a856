/*
 * Base activity that, once content is set, installs the subclass's toolbar as the action bar with
 * an up arrow, and handles that up arrow like a Back press.
 */
package com.spark.common

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        private const val PERMISSION_CODE = 501
    }


    /**
     * Runs after each setContentView, so getToolbar can find views in the newly set layout.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        getToolbar()?.apply {
            setSupportActionBar(this)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Return toolbar if there is any.
     */
    protected abstract fun getToolbar(): Toolbar?

}
