/*
 * Reads the bill summary through RequestMyBillAccountViewModel twice, before and after a plan
 * bought with coins through transactionService. The second read must list the new plan among the
 * deductions, with the new deduction total and two recharges.
 */
package com.bradetec.piecloud.network

import com.bradetec.piecloud.MyApplication
import com.bradetec.piecloud.mvvm.data.model.bean.MyBilAccountResp
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestMyBillAccountViewModel
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.demo.app.network.transactionService
import me.hgj.jetpackmvvm.state.ResultState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MyBillAccountTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Polls for a new value by identity, not equality, so a repeat result equal to the old one
     * still counts; that value must be a Success.
     */
    private fun bill(vm: RequestMyBillAccountViewModel): MyBilAccountResp {
        val before = vm.mBillResult.value
        vm.getBill()
        awaitMain { vm.mBillResult.value !== before }
        return (vm.mBillResult.value as ResultState.Success).data!!
    }

    @Test
    fun aPlanPaidFromTheBalanceIsListedAmongTheDeductions() {
        val vm = RequestMyBillAccountViewModel()
        val first = bill(vm)
        assertEquals("30.00", first.rechargeTotal)
        assertEquals(listOf("Monthly 500"), first.deduction.map { it.title })
        // Buys the plan on the service directly, outside the view model, and only the following
        // bill read must reflect it.
        runBlocking { transactionService.buyPlanByCoins("2", "1", "1") }
        val after = bill(vm)
        assertEquals(listOf("Monthly 500", "Basic 500"), after.deduction.map { it.title })
        assertEquals("9.49", after.deductionTotal)
        assertEquals(2, after.recharge.size)
    }
}
