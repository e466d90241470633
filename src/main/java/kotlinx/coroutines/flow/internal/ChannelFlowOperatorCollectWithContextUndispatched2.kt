package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block run by collectWithContextUndispatched: hands the received collector to the operator.
internal fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatchedBlock(): suspend (FlowCollector<T>) -> Unit =
    { collector -> flowCollect(collector) }
