/*
 * Holds the settings for drilling from a dashboard item into a chart and converts them to and from
 * a DefSerializer: chart type, three GroupByDef levels (group by, sub group by, evaluate by), a
 * parameter name/value pair, back-statistics options and a bottom title. Deserialize accepts two
 * layouts, newer GroupBy/SubGroupBy/EvaluateBy child nodes and older flat FieldName/QueryFunction
 * properties, and builds GroupByDef objects from the older one. Serialize writes only the
 * child-node layout, so a definition loaded from the older properties is saved in the newer form.
 * The three GroupByDef references are cloned on copy and are the targets of named-reference
 * correction.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.NamedReferenceCorrection;
import Siteview.QueryFunctions;
import Siteview.SerializableDef;

import system.Type;

public class DrilldownDef extends SerializableDef
{

 

        // queryfunction
        public String AverageAllValues = "AverageAllValuesFunction";
        /**
         * These strings equal the QueryFunctions names that ConverttoQueryFunction compares
         * against.
         */
        public String AverageDistinctValues = "AverageDistinctValuesFunction";
        public String SumOfAllValues = "SumOfAllValuesFunction";
        public String SumOfDistinctValues = "SumOfDistinctValuesFunction";
        public String CountOfAllValues = "CountOfAllValuesFunction";
        public String CountOfDistinctValues = "CountOfDistinctValuesFunction";
        public String MaxValue = "MaxValueFunction";
        public String MinValue = "MinValueFunction";

        // chart type
        public String LineChart = "LineChart";
        /**
         * These strings equal case labels in ConverttoChartType; "PipelineChart" converts to
         * ChartType.StackBarChart, not to a type of its own.
         */
        public String BarChart = "BarChart";
        public String ColumnChart = "ColumnChart";
        public String PieChart = "PieChart";
        public String PipelineChart = "PipelineChart";

        /**
         * Back-statistics settings are copied, read and written only as plain values; nothing here
         * checks their ranges.
         */
        private Integer m_backStatisticsIntervalInMinutes = 0;
        private Boolean m_backStatisticsRequired = false;
        private Boolean m_bGoToChart = false;
        /**
         * PieChart is also what ConverttoChartType returns for a null or unknown name, so a fresh
         * def and an unparsable one agree.
         */
        private ChartType m_DrilldownChartType = ChartType.PieChart;
        /**
         * The evaluate-by level carries the query function that is applied to the evaluated field.
         */
        private GroupByDef m_evaluateByDef = new GroupByDef();// chart evaluate
                                                                // by
        private Boolean m_forceRecalculation = true;
        private GroupByDef m_groupByDef = new GroupByDef();// chart group by
        private Integer m_numberOfBackStatistics = 0;
        /**
         * CountOfAllValuesFunction is also the fallback of ConverttoQueryFunction for any
         * unrecognised name.
         */
        private QueryFunctions m_queryFunction = QueryFunctions.CountOfAllValuesFunction;

        // internal, legacy format
        private String m_strColumnName = "";
        /**
         * Legacy field names are filled only by the older-layout branch of Deserialize and are
         * never written by Serialize.
         */
        private String m_strFieldName = "";

        // internal, legacy format
        private String m_strGroupByFieldName = "";
        private String m_strParaName = "";
        private String m_strParaValue = "";

        // internal, legacy format
        private String m_strSubGroupByFieldName = ""; // optional
        private String m_strTitleBottom = "";
        /**
         * Each GroupByDef carries a role flag (group by, sub group by or evaluate by) set in the
         * initializer below, in Deserialize and in the matching setters.
         */
        private GroupByDef m_subGroupByDef = new GroupByDef();// chart sub group
                                                                // by
        private Boolean m_titleBottomVisible = false;
        {
            // Runs for every new instance, so the default GroupByDefs have their role flags set
            // before any copy or deserialization replaces them.
            m_groupByDef.set_IsGroupBy(true);
            m_subGroupByDef.set_IsSubGroupBy(true);
            m_evaluateByDef.set_IsEvaluateBy(true);
        }

        /**
         * Lists the tag names of the serialized form; Serialize and Deserialize use the same
         * strings as literals rather than reading these fields.
         */
        private class Tags
        {
            public String BackStatisticsIntervalInMinutes = "BackStatisticsIntervalInMinutes";
            public String BackStatisticsRequired = "BackStatisticsRequired";
            public String Chart = "Chart";
            public String ClassName = "DrilldownDef";
            public String ColumnName = "ColumnName";
            public String Data = "Data";
            public String DateTimeExpected = "DateTimeExpected";
            public String Drilldown = "Drilldown";
            public String EvaluateBy = "EvaluateBy";
            public String FieldName = "FieldName";
            public String ForceRecalculation = "ForceRecalculation";
            public String GoToChart = "GoToChart";
            public String GroupBy = "GroupBy";
            public String GroupByName1 = "GroupByName1";
            public String GroupByName2 = "GroupByName2";
            public String Name = "Name";
            public String NumberOfBackStatistics = "NumberOfBackStatistics";
            public String Parameter = "Parameter";

            public String QueryFunction = "QueryFunction";
            public String SubGroupBy = "SubGroupBy";
            public String TitleBottom = "TitleBottom";
            public String Type = "Type";
            public String Value = "Value";
            public String Visible = "Visible";
        }

        /**
         * Creates an empty def and fills it through the inherited CopyContents entry point, which
         * leads to the override below.
         */
        public DrilldownDef Clone()
        {
            DrilldownDef retDef = new DrilldownDef();
            retDef.CopyContents(this);
            return retDef;
        }

        /**
         * Maps a stored chart-type name to ChartType; null and unknown names give PieChart, and
         * both "StackBarChart" and "PipelineChart" give StackBarChart, e.g. "PipelineChart"
         * becomes StackBarChart and "Radar" becomes PieChart.
         */
        private ChartType ConverttoChartType(String strChartType)
        {
            ChartType chartType = ChartType.PieChart;
            if (strChartType == null)
            {
                return chartType;
            }

            switch (strChartType)
            {
                case "BarChart":
                    chartType = ChartType.BarChart;
                    break;
                case "ColumnChart":
                    chartType = ChartType.ColumnChart;
                    break;
                case "LineChart":
                    chartType = ChartType.LineChart;
                    break;
                case "PieChart":
                    chartType = ChartType.PieChart;
                    break;
                case "StackBarChart":
                case "PipelineChart":
                    chartType = ChartType.StackBarChart;
                    break;
                default:
                    chartType = ChartType.PieChart;
                    break;
            }

            return chartType;
        }

        /**
         * Compares the name against each QueryFunctions constant with equals, so a null or
         * unmatched name yields CountOfAllValuesFunction; e.g. "MaxValueFunction" gives
         * MaxValueFunction and "Median" gives CountOfAllValuesFunction.
         */
        private QueryFunctions ConverttoQueryFunction(String strQueryFunction)
        {

            QueryFunctions queryFunction = QueryFunctions.CountOfAllValuesFunction;
            if ("AverageAllValuesFunction".equals(strQueryFunction))
            {
                queryFunction = QueryFunctions.AverageAllValuesFunction;
            }
            else if ("AverageDistinctValuesFunction".equals(strQueryFunction))
            {
                queryFunction = QueryFunctions.AverageDistinctValuesFunction;
            }
            else if ("MaxValueFunction".equals(strQueryFunction))
            {
                queryFunction = QueryFunctions.MaxValueFunction;
            }
            else if ("MinValueFunction".equals(strQueryFunction))
            {
                queryFunction = QueryFunctions.MinValueFunction;
            }
            else if ("SumOfAllValuesFunction".equals(strQueryFunction))
            {
                queryFunction = QueryFunctions.SumOfAllValuesFunction;
            }
            else if ("SumOfDistinctValuesFunction".equals(strQueryFunction))
            {
                queryFunction = QueryFunctions.SumOfDistinctValuesFunction;
            }
            else if ("CountOfAllValuesFunction".equals(strQueryFunction))
            {
                queryFunction = QueryFunctions.CountOfAllValuesFunction;
            }
            else if ("CountOfDistinctValuesFunction".equals(strQueryFunction))
            {
                queryFunction = QueryFunctions.CountOfDistinctValuesFunction;
            }

            return queryFunction;

        }

        /**
         * Copies base state first, then every field of the source; plain values and strings are
         * assigned, while the three GroupByDefs are cloned so the copy does not share them with
         * the source.
         */
        @Override
        protected void CopyContents(SerializableDef def, SerializableDef defOwner)
        {
            super.CopyContents(def, defOwner);
            DrilldownDef defRef = (DrilldownDef)def;
            this.m_DrilldownChartType = defRef.m_DrilldownChartType;
            this.m_strFieldName = defRef.m_strFieldName;
            this.m_strColumnName = defRef.m_strColumnName;
            this.m_strGroupByFieldName = defRef.m_strGroupByFieldName;
            this.m_strSubGroupByFieldName = defRef.m_strSubGroupByFieldName;

            this.m_queryFunction = defRef.m_queryFunction;
            this.m_backStatisticsRequired = defRef.m_backStatisticsRequired;
            this.m_numberOfBackStatistics = defRef.m_numberOfBackStatistics;
            this.m_backStatisticsIntervalInMinutes = defRef.m_backStatisticsIntervalInMinutes;
            this.m_forceRecalculation = defRef.m_forceRecalculation;
            this.m_strTitleBottom = defRef.m_strTitleBottom;
            this.m_titleBottomVisible = defRef.m_titleBottomVisible;
            this.m_bGoToChart = defRef.m_bGoToChart;
            this.m_strParaName = defRef.m_strParaName;
            this.m_strParaValue = defRef.m_strParaValue;

            // A null level in the source stays null in the copy instead of being replaced by a
            // default.
            this.m_groupByDef = (defRef.m_groupByDef != null) ? (GroupByDef)defRef.m_groupByDef.Clone() : null;
            this.m_subGroupByDef = (defRef.m_subGroupByDef != null) ? (GroupByDef)defRef.m_subGroupByDef.Clone() : null;
            this.m_evaluateByDef = (defRef.m_evaluateByDef != null) ? (GroupByDef)defRef.m_evaluateByDef.Clone() : null;
        }

        /**
         * Passes only business-object and field renames down to the three GroupByDefs, which hold
         * the field names; other reference types are ignored, and all three levels must be
         * non-null here.
         */
        @Override
        public void CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect)
        {
            if (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.BusinessObject || correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.Field)
            {
                this.get_GroupByDef().CorrectNamedReference(correction, bJustCollect);
                this.get_SubGroupByDef().CorrectNamedReference(correction, bJustCollect);
                this.get_EvaluateByDef().CorrectNamedReference(correction, bJustCollect);
            }

        }

        /**
         * Reads the flat properties and child nodes; when a child node is absent the matching
         * GroupByDef is built from the older flat properties, so after this both layouts end with
         * all three levels set.
         */
        @Override
        public void Deserialize(DefSerializer serial)
        {
            // Each single-element array serves as an out parameter that the serializer fills and
            // the next line reads.
            String strValue = "";
            String strValue2 = "";
            String[] out2 = new String[1];
            String[] out3 = new String[1];

            Boolean[] out5 = new Boolean[1];
            Integer[] out6 = new Integer[1];
            Integer[] out7 = new Integer[1];
            Boolean[] out8 = new Boolean[1];

            String[] out10 = new String[1];
            String[] out11 = new String[1];

            String[] out12 = new String[1];
            String[] out13 = new String[1];
            String[] out14 = new String[1];
            String[] out15 = new String[1];

            // parse gotochart
            Boolean[] out16 = new Boolean[1];
            // The GoToChart core value read here is then replaced: an empty chart type sets it
            // false and any other type sets it true.
            serial.GetCoreProperty("GoToChart", out16);
            m_bGoToChart = out16[0];

            // parse chart node
            String[] out17 = new String[1];

            serial.GetGeneralProperty("Chart", "Type", out17);
            strValue = out17[0];
            if (strValue.equals(""))
            {
                m_bGoToChart = false;
            }
            else
            {
                m_bGoToChart = true;
            }
            m_DrilldownChartType = ConverttoChartType(strValue);

            // initialize GroupByDef of this drilldown configuration
            m_groupByDef = (GroupByDef)serial.GetGeneralChildProperty("GroupBy", Type.GetType(GroupByDef.class.getName()), this);
            // Child nodes are created as GroupByDef with this def as parent; a null result means
            // the node is absent.
            m_subGroupByDef = (GroupByDef)serial.GetGeneralChildProperty("SubGroupBy", Type.GetType(GroupByDef.class.getName()), this);
            if (m_subGroupByDef != null)
            {
                m_subGroupByDef.set_IsSubGroupBy(true);
            }

            // Older layout: GroupByName1 becomes the group-by field and GroupByName2, if
            // non-empty, the sub group-by field.
            if (m_groupByDef == null)
            {
                // no GroupBy node, read the legacy field names
                serial.GetGeneralProperty("FieldName", "GroupByName1", out3);
                strValue = out3[0];
                m_strGroupByFieldName = strValue;

                // by default creating GroupByDef in first level groupby
                m_groupByDef = new GroupByDef();
                // Edit mode is opened around the setters of the new GroupByDef and closed again so
                // the finished object is left read-only like a deserialized one.
                m_groupByDef.set_EditMode(true);
                m_groupByDef.set_FieldName(m_strGroupByFieldName);
                m_groupByDef.set_Apply(true);
                m_groupByDef.set_DateTimeField(false);
                m_groupByDef.set_Interval(TimeInterval.None.toString());
                m_groupByDef.set_IsGroupBy(true);
                m_groupByDef.set_EditMode(false);

                serial.GetGeneralProperty("FieldName", "GroupByName2", out2);
                strValue = out2[0];
                m_strSubGroupByFieldName = strValue;

                // A non-empty legacy sub group-by name gives an applied GroupByDef; an empty one
                // gives an unapplied placeholder with an empty field, so the sub level is never
                // null on this path.
                if (!m_strSubGroupByFieldName.equals(""))  // valid subgroupby field
                {
                    m_subGroupByDef = new GroupByDef();
                    m_subGroupByDef.set_EditMode(true);
                    m_subGroupByDef.set_FieldName(m_strSubGroupByFieldName);
                    m_subGroupByDef.set_Apply(true);
                    m_subGroupByDef.set_DateTimeField(false);
                    m_subGroupByDef.set_Interval(TimeInterval.None.toString());
                    m_subGroupByDef.set_IsSubGroupBy(true);
                    m_subGroupByDef.set_EditMode(false);
                }
                else
                {
                    // default sub groupby 
                    m_subGroupByDef = new GroupByDef();
                    m_subGroupByDef.set_EditMode(true);
                    m_subGroupByDef.set_FieldName("");
                    m_subGroupByDef.set_Apply(false);
                    m_subGroupByDef.set_DateTimeField(false);
                    m_subGroupByDef.set_Interval(TimeInterval.None.toString());
                    m_subGroupByDef.set_IsSubGroupBy(true);
                    m_subGroupByDef.set_EditMode(false);
                }
            }
            else
            {
                // A GroupBy node from the newer layout still gets its role flag, since the node
                // itself may not set it.
                m_groupByDef.set_IsGroupBy(true);
            }

            m_evaluateByDef = (GroupByDef)serial.GetGeneralChildProperty("EvaluateBy", Type.GetType(GroupByDef.class.getName()), this);
            // Older layout for the evaluated value: field name, column name and query function are
            // read from flat properties.
            if (m_evaluateByDef == null)
            {
                // no EvaluateBy node, read the legacy field name
                serial.GetGeneralProperty("FieldName", "Name", out10);
                strValue = out10[0];
                m_strFieldName = strValue;

                // parse column name
                serial.GetGeneralProperty("FieldName", "ColumnName", out11);
                strValue = out11[0];
                m_strColumnName = strValue;

                // legacy query function
                serial.GetGeneralProperty("QueryFunction", "Name", out12);
                strValue2 = out12[0];
                // The stored function name is mapped to QueryFunctions here and placed on the new
                // evaluate-by def below.
                m_queryFunction = ConverttoQueryFunction(strValue2);

                // by default creating GroupByDef in evaluate by
                m_evaluateByDef = new GroupByDef();
                m_evaluateByDef.set_EditMode(true);
                m_evaluateByDef.set_FieldName(m_strFieldName);
                m_evaluateByDef.set_DateTimeField(false);
                m_evaluateByDef.set_Interval(TimeInterval.None.toString());
                m_evaluateByDef.set_QueryFunction(m_queryFunction);
                m_evaluateByDef.set_IsEvaluateBy(true);
                m_evaluateByDef.set_EditMode(false);
            }
            else
            {
                m_evaluateByDef.set_IsEvaluateBy(true);
            }

            // The parameter pair and the remaining options are read in the same way for both
            // layouts.
            serial.GetGeneralProperty("Parameter", "Name", out13);
            strValue = out13[0];
            m_strParaName = strValue;

            serial.GetGeneralProperty("Parameter", "Value", out14);
            strValue = out14[0];
            m_strParaValue = strValue;

            serial.GetGeneralProperty("BackStatisticsRequired", "Value", out8);
            m_backStatisticsRequired = out8[0];

            serial.GetGeneralProperty("NumberOfBackStatistics", "Value", out6);
            m_numberOfBackStatistics = out6[0];

            serial.GetGeneralProperty("BackStatisticsIntervalInMinutes", "Value", out7);
            m_backStatisticsIntervalInMinutes = out7[0];

            serial.GetGeneralProperty("ForceRecalculation", "Value", out5);
            m_forceRecalculation = out5[0];

            serial.GetGeneralProperty("TitleBottom", "Value", out15);
            strValue = out15[0];
            m_strTitleBottom = strValue;

            // Reuses out5 after ForceRecalculation has already been taken from it, so the order of
            // these two reads matters.
            serial.GetGeneralProperty("TitleBottom", "Visible", out5);
            m_titleBottomVisible = out5[0];

        }

        /**
         * Factory used when the serializer creates a drilldown: a new instance filled by
         * Deserialize.
         */
        public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
        {
            DrilldownDef retDef = new DrilldownDef();
            retDef.Deserialize(serial);
            return retDef;
        }

        /**
         * The core GoToChart flag is always written; everything else is written only when it is
         * true, so a def without a chart keeps only that flag.
         */
        @Override
        public DefSerializer Serialize(DefSerializer serial)
        {
           
            serial.SetCoreProperty("GoToChart", this.m_bGoToChart);
            if (this.m_bGoToChart == true)
            {
                serial.SetGeneralProperty("Chart", "Type", this.m_DrilldownChartType.toString());

                // Null GroupBy levels are skipped, which Deserialize then treats as absent nodes
                // and rebuilds through the older-layout path.
                if (this.m_groupByDef != null)
                {
                    serial.SetGeneralChildProperty(this.m_groupByDef, Type.GetType(GroupByDef.class.getName()));
                }

                if (this.m_subGroupByDef != null)
                {
                    serial.SetGeneralChildProperty(this.m_subGroupByDef, Type.GetType(GroupByDef.class.getName()));
                }
                if (this.m_evaluateByDef != null)
                {
                    serial.SetGeneralChildProperty(this.m_evaluateByDef, Type.GetType(GroupByDef.class.getName()));
                }

                // The legacy FieldName and QueryFunction properties are not written back; the
                // GroupByDef child nodes replace them.
                serial.SetGeneralProperty("Parameter", "Name", this.m_strParaName);
                serial.SetGeneralProperty("Parameter", "Value", this.m_strParaValue);
                serial.SetGeneralProperty("BackStatisticsRequired", "Value", this.m_backStatisticsRequired);
                serial.SetGeneralProperty("NumberOfBackStatistics", "Value", this.m_numberOfBackStatistics);
                serial.SetGeneralProperty("BackStatisticsIntervalInMinutes", "Value", this.m_backStatisticsIntervalInMinutes);
                serial.SetGeneralProperty("ForceRecalculation", "Value", this.m_forceRecalculation);
                serial.SetGeneralProperty("TitleBottom", "Value", this.m_strTitleBottom);
                serial.SetGeneralProperty("TitleBottom", "Visible", this.m_titleBottomVisible);               
            }
            
            return serial;
        }

        public Integer get_BackStatisticsIntervalinMinutes()
        {
            return m_backStatisticsIntervalInMinutes;
        }

        public void set_BackStatisticsIntervalinMinutes(Integer value)
        {
            m_backStatisticsIntervalInMinutes = value;
        }

        public Boolean get_BackStatisticsRequired()
        {
            return m_backStatisticsRequired;
        }

        public void set_BackStatisticsRequired(Boolean value)
        {
            m_backStatisticsRequired = value;
        }

        public static String get_ClassName()
        {
            return "DrilldownDef";
        }

        public ChartType get_DrilldownChartType()
        {
            return m_DrilldownChartType;
        }

        public void set_DrilldownChartType(ChartType value)
        {
            m_DrilldownChartType = value;
        }

        public GroupByDef get_EvaluateByDef()
        {
            return m_evaluateByDef;

        }

        /**
         * Requires edit mode, sets the evaluate-by role flag on a non-null value and marks the def
         * dirty; a null value is stored as is.
         */
        public void set_EvaluateByDef(GroupByDef value)
        {
            ConfirmEditMode();
            m_evaluateByDef = value;
            if (value != null) value.set_IsEvaluateBy(true);
            SetDefDirty(true);
        }

        public Boolean get_ForceRecalculation()
        {
            return m_forceRecalculation;
        }

        public void set_ForceRecalculation(Boolean value)
        {
            m_forceRecalculation = value;
        }

        public Boolean get_GoToChart()
        {
            return m_bGoToChart;
        }

        public void set_GoToChart(Boolean value)
        {
            m_bGoToChart = value;
        }

        public GroupByDef get_GroupByDef()
        {
            return m_groupByDef;

        }

        /**
         * Same edit-mode check, role flag and dirty marking as the evaluate-by setter, for the
         * group-by level.
         */
        public void set_GroupByDef(GroupByDef value)
        {
            ConfirmEditMode();
            m_groupByDef = value;
            if (value != null) value.set_IsGroupBy(true);
            SetDefDirty(true);
        }

        public Integer get_NumberOfBackStatistics()
        {
            return m_numberOfBackStatistics;
        }

        public void set_NumberOfBackStatistics(Integer value)
        {
            m_numberOfBackStatistics = value;
        }

        public String get_ParaName()
        {
            return m_strParaName;

        }

        public void set_ParaName(String value)
        {
            m_strParaName = value;
        }

        public String get_ParaValue()
        {
            return m_strParaValue;

        }

        public void set_ParaValue(String value)
        {
            m_strParaValue = value;
        }

        /**
         * The class name and both property roots below decide where the serializer places this
         * def's data.
         */
        @Override
        public String get_SerializeClassName()
        {
            return get_ClassName();
        }

        @Override
        public String get_SerializeGeneralPropertyRoot()
        {
            return "Drilldown";
        }

        @Override
        public String get_SerializeSpecificPropertyRoot()
        {
            return "Drilldown";
        }

        public GroupByDef get_SubGroupByDef()
        {
            return m_subGroupByDef;

        }

        /**
         * Same edit-mode check, role flag and dirty marking, for the sub group-by level.
         */
        public void set_SubGroupByDef(GroupByDef value)
        {
            ConfirmEditMode();
            m_subGroupByDef = value;
            if (value != null) value.set_IsSubGroupBy(true);
            SetDefDirty(true);
        }

        public String get_TitleBottomText()
        {
            return m_strTitleBottom;

        }

        public void set_TitleBottomText(String value)
        {
            m_strTitleBottom = value;
        }

        public Boolean get_TitleBottomVisible()
        {
            return m_titleBottomVisible;
        }

        public void set_TitleBottomVisible(Boolean value)
        {
            m_titleBottomVisible = value;
        }
}
